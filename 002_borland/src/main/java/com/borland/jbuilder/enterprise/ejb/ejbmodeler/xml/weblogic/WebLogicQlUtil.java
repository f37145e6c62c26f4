package com.borland.jbuilder.enterprise.ejb.ejbmodeler.xml.weblogic;

import java.util.regex.Pattern;

/** WebLogic QL: the query language WebLogic extends EJB QL to. */
public class WebLogicQlUtil {
  /** The WebLogic QL clauses EJB QL 2.0 lacks, as whole words in any case. */
  private static final Pattern WLQL_KEYWORDS = Pattern.compile(
      "\\b(ORDER\\s+BY|GROUP\\s+BY|HAVING|SELECT_HINT)\\b", Pattern.CASE_INSENSITIVE);

  /** True when the query uses WebLogic QL beyond EJB QL, so it belongs in a weblogic-ql element. */
  public static boolean containsWlQlKeywords(String query) {
    return query != null && WLQL_KEYWORDS.matcher(query).find();
  }
}
