/*
 * A Streamable wrapper around a SERVER_ERROR. Its methods hand the work to SERVER_ERRORHelper, so
 * the holder's wire form and TypeCode are those of the helper.
 */
package Caliber;

public final class SERVER_ERRORHolder implements org.omg.CORBA.portable.Streamable
{

    public SERVER_ERROR value;

    public SERVER_ERRORHolder() { }

    public SERVER_ERRORHolder( SERVER_ERROR value ) 
			{ 
				this.value = value; 
			}

    /**
     * Overwrites value with the decoded exception.
     */
    public void _read( org.omg.CORBA.portable.InputStream input ) 
			{ 
				this.value = SERVER_ERRORHelper.read( input ); 
			}

    public void _write (org.omg.CORBA.portable.OutputStream output) 
			{ 
				SERVER_ERRORHelper.write (output, this.value);
			}

    public org.omg.CORBA.TypeCode _type () 
			{ 
				return SERVER_ERRORHelper.type(); 
			}

}
