// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.xmt.view.form;

import com.borland.primetime.xmt.XmtDomain;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The form providers of each domain. */
public class XmtFormProviderManager {
  private static final Map<XmtDomain, List<XmtAbstractFormProvider>> providers = new LinkedHashMap<XmtDomain, List<XmtAbstractFormProvider>>();

  public static synchronized void registerFormProvider(XmtAbstractFormProvider provider, XmtDomain domain) {
    List<XmtAbstractFormProvider> list = providers.get(domain);
    if (list == null) {
      list = new ArrayList<XmtAbstractFormProvider>();
      providers.put(domain, list);
    }
    list.add(provider);
  }

  /** The forms of every provider of the domain that can show the context's node. */
  public static synchronized List<XmtForm> provideForms(XmtFormProviderContext context, XmtDomain domain) {
    List<XmtForm> forms = new ArrayList<XmtForm>();
    List<XmtAbstractFormProvider> list = providers.get(domain);
    if (list != null) {
      for (XmtAbstractFormProvider provider : list) {
        if (provider.canProvideForm(context))
          forms.add(provider.provideForm(context));
      }
    }
    return forms;
  }
}
