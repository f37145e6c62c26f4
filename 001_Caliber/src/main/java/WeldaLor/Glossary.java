/*
 * IDL struct for a glossary: an int id, a name, a color_RGB, a sequence of unsigned shorts and a
 * sequence of GlossaryTerm values. It is marshalled by GlossaryHelper.
 */
package WeldaLor;

final public class Glossary implements org.omg.CORBA.portable.IDLEntity
{
  public int glossary_id = 0;

  public String name = "";

  /**
   * Null by default, and GlossaryHelper.write throws BAD_PARAM if it is still null when writing.
   */
  public color_RGB glossary_color = (color_RGB)null;

  /**
   * IDL unsigned short maps to Java short, so values above 32767 appear negative: a wire value of
   * 40000 reads as 40000 - 65536 = -25536.
   */
  public short[] special_glossary_characters = (short[])null;

  /**
   * Array stored by reference from the constructor; null until assigned.
   */
  public GlossaryTerm[] glossary_terms = (GlossaryTerm[])null;

  public Glossary ()
  {
  } // ctor

  public Glossary (int _glossary_id, String _name, color_RGB _glossary_color, short[] _special_glossary_characters, GlossaryTerm[] _glossary_terms)
  {
    glossary_id = _glossary_id;
    name = _name;
    glossary_color = _glossary_color;
    special_glossary_characters = _special_glossary_characters;
    glossary_terms = _glossary_terms;
  } // ctor

} // class Glossary
