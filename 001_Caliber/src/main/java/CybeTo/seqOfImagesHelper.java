/*
 * Encodes and decodes Image arrays as a CORBA sequence: the length is written as an IDL long, then
 * each element is handled by ImageHelper. seqOfImagesHolder wraps an array for insertion into an
 * Any, and its _read and _write call this class's read and write. type() creates the sequence
 * alias TypeCode on first use and returns the cached one afterwards.
 */
package CybeTo;

public final class seqOfImagesHelper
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
    public static Image[] read( org.omg.CORBA.portable.InputStream input)
    {
        Image[] value;
        int counter;
        // The count precedes the elements. A negative count fails with MARSHAL.
        counter = input.read_long();
        if (counter < 0)
            throw new org.omg.CORBA.MARSHAL("Invalid sequence length");
        // With a count of zero no element reads happen and the shared EMPTY_LIST is returned.
        // Every empty decode yields the same instance.
        if (counter != 0)
        {
            java.util.ArrayList<Image> _list = new java.util.ArrayList<Image>();
            for (int i=0; i<counter; i++) {
                // For a count of 4, ImageHelper.read runs four times in order, and the returned
                // array has length 4.
                _list.add(ImageHelper.read(input));
            }
            value = _list.toArray(new Image[_list.size()]);
        } else {
            value = EMPTY_LIST;
        }
        return value;
    }

    /**
     * Write to stream
     */
    public static void write( org.omg.CORBA.portable.OutputStream output,
                              Image[] value)
    {
        if (value == null)
            throw new org.omg.CORBA.BAD_PARAM("Null parameter");

        // Because the length is written first, a null element found later leaves a partially
        // written sequence in output when BAD_PARAM is thrown.
        output.write_long(value.length);

        for (int i = 0 ; i < value.length ; i++)
        {
            // check element for null
            if (value[i] == null)
                throw new org.omg.CORBA.BAD_PARAM("Invalid array length");

            ImageHelper.write(output, value[i]);
        }
    }

    /**
     * Insert into an any
     */
    public static void insert( org.omg.CORBA.Any any, Image[] value)
    {
        // The alias TypeCode is assigned before insertion. The holder references the given array
        // and does not copy it.
        any.type(type());
        any.insert_Streamable(new seqOfImagesHolder(value));
    }

    /**
     * Extract from any
     */
    public static Image[] extract( org.omg.CORBA.Any any)
    {
        // Reads straight from the Any's input stream, so a negative count there raises MARSHAL
        // just as in read.
        Image[] value = read(any.create_input_stream());
        return value;
    }

    /**
     * Get IDL definition
     */
    public static org.omg.CORBA.TypeCode type()
    {
        // Lazy, thread-aware initialisation: the volatile read avoids locking after the first
        // build, and the second null test inside the lock stops two threads from both building it.
        // Bound 0 gives an unbounded sequence.
        if (_type == null)
        {
            synchronized (org.omg.CORBA.TypeCode.class)
            {
                if (_type == null)
                {
                    org.omg.CORBA.TypeCode base = _orb().create_sequence_tc(0,ImageHelper.type());
                    _type = _orb().create_alias_tc(id(), "seqOfImages", base);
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
        return "IDL:CybeTo/seqOfImages:1.0";
    }

    public final static Image[] EMPTY_LIST = new Image[0];

}
