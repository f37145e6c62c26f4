/*
 * A Streamable wrapper that lets a PROJECT_ALREADY_EXISTS travel in an Any. It hands reading,
 * writing and the TypeCode to PROJECT_ALREADY_EXISTSHelper.
 */
package Caliber;

public final class PROJECT_ALREADY_EXISTSHolder implements org.omg.CORBA.portable.Streamable
{

    public PROJECT_ALREADY_EXISTS value;

    public PROJECT_ALREADY_EXISTSHolder() { }

    public PROJECT_ALREADY_EXISTSHolder( PROJECT_ALREADY_EXISTS value ) 
			{ 
				this.value = value; 
			}

    /**
     * Replaces value with a newly read exception. A wrong id in the stream surfaces as MARSHAL
     * from the helper.
     */
    public void _read( org.omg.CORBA.portable.InputStream input ) 
			{ 
				this.value = PROJECT_ALREADY_EXISTSHelper.read( input ); 
			}

    public void _write (org.omg.CORBA.portable.OutputStream output) 
			{ 
				PROJECT_ALREADY_EXISTSHelper.write(output, this.value);
			}

    public org.omg.CORBA.TypeCode _type () 
			{ 
				return PROJECT_ALREADY_EXISTSHelper.type(); 
			}

}
