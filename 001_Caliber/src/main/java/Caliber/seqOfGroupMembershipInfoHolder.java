/*
 * Wraps a mutable GroupMembershipInfo array as a CORBA Streamable, for example for Any insertion;
 * reading, writing and typing all delegate to seqOfGroupMembershipInfoHelper.
 */
package Caliber;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class seqOfGroupMembershipInfoHolder implements Streamable {
    public GroupMembershipInfo[] value;
    
    public seqOfGroupMembershipInfoHolder() { }
    
    public seqOfGroupMembershipInfoHolder(GroupMembershipInfo[] _vis_value) { value = _vis_value; }
    
    /**
     * Replaces value, possibly with the shared empty array.
     */
    public void _read(InputStream i) { value = seqOfGroupMembershipInfoHelper.read(i); }
    public void _write(OutputStream o) { seqOfGroupMembershipInfoHelper.write(o,value); }
    public TypeCode _type() { return seqOfGroupMembershipInfoHelper.type(); }
}
