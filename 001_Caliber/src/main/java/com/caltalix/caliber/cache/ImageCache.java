package com.caltalix.caliber.cache;

import com.caltalix.caliber.CaliberObject;
import com.caltalix.caliber.CaliberObjectID;
import com.caltalix.caliber.Image;
import com.caltalix.caliber.ImageID;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;

/**
 * Caches Images in the file system, so that images can be referenced by
 * absolute pathname.  The cache directory is created under the user's home
 * directory and the name is ".caliberrm".  The default directory can be
 * overridden via the setImageCacheDir() method.
 */
public class ImageCache implements CaliberObjectCache {

	/**
	 * Static, so all ImageCache instances share one directory. After setImageCacheDir, images
	 * written under the old directory are no longer found.
	 */
	private static String _imageCacheDir = System.getProperty("user.home") + File.separator + ".caliberrm";
		
	public static void setImageCacheDir(String imageCacheDir) {
		_imageCacheDir = imageCacheDir;
	}
		
	public static String getImageCacheDir() {
		return _imageCacheDir;
	}
		
	public static String getImageCacheURI() {
		// Backslashes become forward slashes, so C:\x\.caliberrm becomes C:/x/.caliberrm.
		return _imageCacheDir.replaceAll("\\\\", "/");		
	}
	
	/**
 	 * Returns the CaliberObject with the specified id
	 * 
 	 * @param calObjID The CaliberObjectID of the object to return.
 
	 * @return The CaliberObject with the specified id, or null.
     */
	public CaliberObject get(CaliberObjectID calObjID) {
		if (calObjID == null) {
			throw new IllegalArgumentException("calObjID param must not be null.");
		}

		if (!(calObjID instanceof ImageID)) {
			throw new IllegalArgumentException("calObjID must be ImageID");
		}
		// Nothing is held in memory. Each call lists the directory and rebuilds the Image from the
		// file on disk.
		File imageFile = getImageFile((ImageID)calObjID);
		if (imageFile == null) {
			return null;
		}
		else {
			try {
				return new Image(imageFile.getPath());
			}
			catch(Exception ex) {
				//Has to be a RuntimeException, because this method doesn't throw IOException.
				throw new RuntimeException(ex); 
			}
		}
	}
	
	private void ensureImageDirExists() throws IOException {
		File f = new File(_imageCacheDir);
		if (!f.exists()) {
			// Only the last directory level is created, and mkdir's result is not checked. A
			// failure surfaces as an IOException when the file is opened.
			f.mkdir();
		}
	}
	
    /**
     * Adds the specified object to the cache.  
	 * 
	 * Each object in the cache is saved to a file in the cache
	 * directory, named after the image's name.
	 *
     * @param calObj Object to add to this cache
     *
     * @return true.
     */
	public boolean add(Object calObj) {
		if (calObj == null) {
			throw new IllegalArgumentException("param must not be null.");
		}

		if (!(calObj instanceof Image)) {
			throw new IllegalArgumentException("Must pass instance of Image to method");
		}
		Image image = (Image)calObj;
		// Keep only the last path component so the file stays inside the cache directory
		String imageName = image.getName();
		if (imageName != null) {
			// For example, a name of a/b/pic.png is stored as pic.png.
			imageName = new File(imageName).getName();
		}
		StringBuffer fileName = new StringBuffer();
		fileName.append(_imageCacheDir);
		fileName.append(File.separator);
		// get and containsID find this file only if the name begins with the image's ID number
		// followed by a dot.
		fileName.append(imageName);
		try {
			ensureImageDirExists();
			// An existing file with the same name is overwritten.
			FileOutputStream os = new FileOutputStream(fileName.toString());
			try {
				os.write(image.getData());
				os.flush();
			}
			finally {
				os.close();
			}
		}
		catch(IOException ex) {
			//Has to be a RuntimeException, because this method doesn't throw IOException.
			throw new RuntimeException(ex);
		}
		return true;
	}
	
    /**
     * Adds all of the specified objects to the cache.
     * 
     * @param calObjs Objects to add to the cache
     *
     * @return true
     */
	public boolean addAll(Object[] calObjs) {
		// Stops at the first image that throws; images written before it stay on disk.
		for (int i = 0; i < calObjs.length; i++) {
			add(calObjs[i]);
		}
		return true;
	}
	
    /**
     * Returns whether cache contains an element with the specified ID
     * 
     * @param calObjID CaliberObjectID to find in this cache
     *
     * @return whether cache contains an element with the specified ID
     */
	public boolean containsID(CaliberObjectID calObjID) {
		if (calObjID == null) {
			throw new IllegalArgumentException("calObjID param must not be null.");
		}

		if (!(calObjID instanceof ImageID)) {
			throw new IllegalArgumentException("Must pass instance of ImageID to method");
		}
		return getImageFile((ImageID)calObjID) != null;
	}
	
	// Finds the cached file whose name starts with "<imageID>."
	private File getImageFile(ImageID imageID) {
		StringBuffer fileName = new StringBuffer();
		// The prefix is the ID number plus a dot. For example, 42 gives "42.", so "42.png" matches
		// but "420.png" does not.
		fileName.append(imageID.getIDNumber());
		fileName.append(".");
		File imageCacheDir = new File(_imageCacheDir);
		if (imageCacheDir.exists() == false || imageCacheDir.isDirectory() == false) {
			return null;
		}		
		File[] cachedImages = imageCacheDir.listFiles();
		// The first match in listFiles order wins, and that order is unspecified.
		for (int i = 0; i < cachedImages.length; i++) {
			if (cachedImages[i].getName().startsWith(fileName.toString())) {
				return cachedImages[i];
			}
		}
		return null;
	}
	
	/**
	 * Not implemented in this cache implementation.
	 * 
	 * @throws UnsupportedOperationException always
	 */
	public java.util.Enumeration getAll() {
		throw new UnsupportedOperationException("getAll() method not supported by the image cache.");
	}
	
	/**
	 * Not implemented in this cache implementation.
	 * 
	 * @throws UnsupportedOperationException always
	 */
    public void clear() {
		throw new UnsupportedOperationException("clear() method not supported by the image cache.");
	}


	/**
	 * Not implemented in this cache implementation.
	 * 
	 * @throws UnsupportedOperationException always
     */
	public boolean removeElement(Object obj) {
		throw new UnsupportedOperationException("removeElement() method not supported by the image cache.");
	}
	
}
