/*
 * IDL struct for one glossary entry, holding an int id and two strings, marshalled by
 * GlossaryTermHelper.
 */
package WeldaLor;

final public class GlossaryTerm implements org.omg.CORBA.portable.IDLEntity
{
  public int term_id = 0;

  public String name = "";

  /**
   * Defaults to "" like name, so a default-built term has no null strings.
   */
  public String definition = "";

  public GlossaryTerm ()
  {
  } // ctor

  public GlossaryTerm (int _term_id, String _name, String _definition)
  {
    term_id = _term_id;
    name = _name;
    definition = _definition;
  } // ctor

} // class GlossaryTerm
