// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.xmt.view.form;

/** Gives the form for a model node it can show. */
public abstract class XmtAbstractFormProvider {
  public abstract boolean canProvideForm(XmtFormProviderContext context);

  public abstract XmtForm provideForm(XmtFormProviderContext context);
}
