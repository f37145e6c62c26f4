/*
 * Plain data record that pairs an eObjectType with an int id number. The no-argument constructor
 * leaves object_type null and id_number at 0.
 */
package Caliber;

public final class structCaliberObjectID
    implements org.omg.CORBA.portable.IDLEntity
{

    public structCaliberObjectID()
    {
    }

    public structCaliberObjectID(
        Caliber.eObjectType m_object_type,
        int m_id_number)
    {
        object_type = m_object_type;
        id_number = m_id_number;
    }

    public Caliber.eObjectType object_type;
    public int id_number;
}
