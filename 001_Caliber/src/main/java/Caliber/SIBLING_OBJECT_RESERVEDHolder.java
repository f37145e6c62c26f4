/*
 * A Streamable wrapper that lets a SIBLING_OBJECT_RESERVED travel in an Any. It hands reading,
 * writing and the TypeCode to SIBLING_OBJECT_RESERVEDHelper.
 */
package Caliber;

public final class SIBLING_OBJECT_RESERVEDHolder implements org.omg.CORBA.portable.Streamable
{

    public SIBLING_OBJECT_RESERVED value;

    public SIBLING_OBJECT_RESERVEDHolder() { }

    public SIBLING_OBJECT_RESERVEDHolder( SIBLING_OBJECT_RESERVED value ) 
			{ 
				this.value = value; 
			}

    /**
     * Replaces value with a newly read exception. A wrong id in the stream surfaces as MARSHAL
     * from the helper.
     */
    public void _read( org.omg.CORBA.portable.InputStream input ) 
			{ 
				this.value = SIBLING_OBJECT_RESERVEDHelper.read( input ); 
			}

    public void _write (org.omg.CORBA.portable.OutputStream output) 
			{ 
				SIBLING_OBJECT_RESERVEDHelper.write (output, this.value);
			}

    public org.omg.CORBA.TypeCode _type () 
			{ 
				return SIBLING_OBJECT_RESERVEDHelper.type(); 
			}

}
