/*
 * Plain data type with four public boolean flags, set one by one after the empty constructor or
 * all at once, in declaration order, by the four-argument constructor.
 */
package WeldaLor;

/**
 * IDL struct holding the e-mail notification flags.
 */
public final class EmailNotifications implements org.omg.CORBA.portable.IDLEntity
{
  public boolean created;
  public boolean modified;
  public boolean deleted;
  public boolean new_discussion;

  public EmailNotifications ()
  {
  }

  public EmailNotifications (boolean _created, boolean _modified, boolean _deleted, 
                             boolean _new_discussion)
  {
    created = _created;
    modified = _modified;
    deleted = _deleted;
    new_discussion = _new_discussion;
  }

} // class EmailNotifications
