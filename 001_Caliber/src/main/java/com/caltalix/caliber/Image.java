package com.caltalix.caliber;

import com.caltalix.caliber.util.ImageHelper;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Arrays;

/**
	<B>EXPERIMENTAL</B>
 Holds data that represents an image, either read from a file
 or retrieved from the server.
*/
public class Image extends CaliberObject {
    private byte[] _data	    = null;
    private String _extension	= null;
    private String _path;

	/**
	 Constructs an Image object from the specified image file path.

	 @param sPath the directory and filename for the file containing this image
	 @throws FileNotFoundException the specified file is not found.
	 @throws IOException an I/O problem with the specified file was encountered.
	*/
    public Image(String sPath) throws FileNotFoundException,IOException {
		// The whole file is read into memory. The extension is taken from the path.
		_data = ImageHelper.getData(sPath);
		_extension = ImageHelper.getExtension(sPath);
    }

    /**
     * Images fetched from the server carry id, name and data but no extension, so _extension stays
     * null for them.
     */
    Image(CybeTo.Image image, Session session){
    	super(new ImageID(image.id_number), image.name, session);
    	_data = image.data;
    }

    /**
     * Get the data that makes up the image.
     */
    public byte[] getData() throws FileNotFoundException,IOException {
		// Returns the stored array itself, not a copy.
		return _data;
    }

	/**
	 Returns a string representation of this Image.
	 The format of this method may change at any time between releases
	 of the Caliber API and is not intended to be parsed.
	*/
    public String toString() {
    	// Appends the extension and the closing bracket to the base parameter string.
    	return super.paramString() + ",extension=" + _extension+"]";
    }

	public boolean equals(Object obj) {
		if(this == obj) return true;
		if(!super.equals(obj)) return false;
		Image i = (Image)obj;

		return (_extension == null ? i._extension == null : _extension.equals(i._extension)) && Arrays.equals(_data, i._data);
	}

	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
