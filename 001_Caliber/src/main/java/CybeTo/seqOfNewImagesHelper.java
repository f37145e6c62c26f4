/*
 * Serialises NewImage arrays as a CORBA sequence: an IDL long holding the length, then each
 * element through NewImageHelper. seqOfNewImagesHolder wraps an array so insert can put it in an
 * Any, and that holder's _read and _write route back to read and write. type() builds the named
 * alias TypeCode once and reuses it on later calls.
 */
package CybeTo;

public final class seqOfNewImagesHelper
{
    /**
     * Initialize _type (working variable)
     */
    private static volatile org.omg.CORBA.TypeCode _type = null;


    /**
     * Warning: internal use only
     */
    private static boolean _initializing = false;


    /**
     * Get orb helper
     */
    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    /**
     * Read from stream
     */
    public static NewImage[] read( org.omg.CORBA.portable.InputStream input)
    {
        NewImage[] value;
        int counter;
        // The count comes before the elements. A negative count fails with MARSHAL.
        counter = input.read_long();
        if (counter < 0)
            throw new org.omg.CORBA.MARSHAL("Invalid sequence length");
        // Only a nonzero count creates a list. Zero returns the shared EMPTY_LIST, the same
        // instance for every empty sequence.
        if (counter != 0)
        {
            java.util.ArrayList<NewImage> _list = new java.util.ArrayList<NewImage>();
            for (int i=0; i<counter; i++) {
                // Elements are decoded one after another from the same stream. A count of 3 calls
                // NewImageHelper.read three times, and an exception from any call stops the read.
                _list.add(NewImageHelper.read(input));
            }
            value = _list.toArray(new NewImage[_list.size()]);
        } else {
            value = EMPTY_LIST;
        }
        return value;
    }

    /**
     * Write to stream
     */
    public static void write( org.omg.CORBA.portable.OutputStream output,
                              NewImage[] value)
    {
        if (value == null)
            throw new org.omg.CORBA.BAD_PARAM("Null parameter");

        // The length is written up front. A null element discovered in the loop raises BAD_PARAM
        // after the count and the preceding elements are already in output.
        output.write_long(value.length);

        for (int i = 0 ; i < value.length ; i++)
        {
            // check element for null
            if (value[i] == null)
                throw new org.omg.CORBA.BAD_PARAM("Invalid array length");

            NewImageHelper.write(output, value[i]);
        }
    }

    /**
     * Insert into an any
     */
    public static void insert( org.omg.CORBA.Any any, NewImage[] value)
    {
        // The TypeCode is set before the holder is inserted. The holder stores the same array
        // reference it receives.
        any.type(type());
        any.insert_Streamable(new seqOfNewImagesHolder(value));
    }

    /**
     * Extract from any
     */
    public static NewImage[] extract( org.omg.CORBA.Any any)
    {
        // Decodes through read, so a negative count in the Any's stream raises MARSHAL.
        NewImage[] value = read(any.create_input_stream());
        return value;
    }

    /**
     * Get IDL definition
     */
    public static org.omg.CORBA.TypeCode type()
    {
        // Lazy initialisation with double-checked locking. The volatile field makes the cached
        // value visible to other threads, and the inner check avoids a second build. Bound 0
        // creates an unbounded sequence.
        if (_type == null)
        {
            synchronized (org.omg.CORBA.TypeCode.class)
            {
                if (_type == null)
                {
                    org.omg.CORBA.TypeCode base = _orb().create_sequence_tc(0,NewImageHelper.type());
                    _type = _orb().create_alias_tc(id(), "seqOfNewImages", base);
                }
            }
        }
        return _type;
    }

    /**
     * Get repository ID
     */
    public static String id()
    {
        return "IDL:CybeTo/seqOfNewImages:1.0";
    }

    public final static NewImage[] EMPTY_LIST = new NewImage[0];

}
