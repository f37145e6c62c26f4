package com.caltalix.caliber;

import Caliber.eObjectType;

/**
 <B>EXPERIMENTAL</B>
 This class is used to identify an image by its id number.
*/
public class ImageID extends CaliberObjectID {
	/**
	 Constructs an ImageID of the specified id number.
	*/
	public ImageID(int idNum) {
		// Binds the id number to the Image class and the server's image object type.
		super(idNum, Image.class, eObjectType.IMAGE_OBJECT);
	}
}
