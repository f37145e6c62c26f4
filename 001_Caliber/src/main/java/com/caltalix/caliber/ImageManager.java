/*
 * Loads images from the server into a shared image cache. Each populateCache overload reduces its
 * input (HTML, a description's text or one id) to an array of id numbers. The array version then
 * fetches the ids not yet cached in one batch through getAllFromServer and getImages. Single and
 * batch lookups both end in getImages, which converts ids to their remote form and wraps each
 * returned remote image in an Image bound to this session.
 */
package com.caltalix.caliber;

import Caliber.OBJECT_DOES_NOT_EXIST;
import Caliber.SERVER_ERROR;

import com.caltalix.caliber.cache.CaliberObjectCache;
import com.caltalix.caliber.cache.ImageCache;
import com.caltalix.caliber.server.RemoteServerException;
import com.caltalix.caliber.util.HTMLHelper;

import java.util.Arrays;
import java.util.Vector;

/**
	<B>EXPERIMENTAL</B>
 Manages <code>{@link Image}</code> Objects on the server.  
 ImageManager can be used to find <code>{@link Image}</code> given 
 an <code>{@link ImageID}</code>.  
 This is usually used along with <code>{@link RequirementDescription}</code>.

 @see Image

 @see RequirementDescription
*/
public class ImageManager extends CaliberObjectManager {
	ImageManager(Session caliberSession, CaliberObjectCache objectCache) {
		super(caliberSession, objectCache);
	}

	public boolean populateCache(String html) throws RemoteServerException {
		int[]ids = null;
		try {
			// Any failure while extracting ids from the HTML is rethrown unchecked, so callers
			// only declare RemoteServerException.
			ids = HTMLHelper.getImageIDs(html);
		} catch (Exception ex){
			throw new RuntimeException(ex);
		}

		return populateCache(ids);
	}

	public boolean populateCache(RequirementDescription descr) throws RemoteServerException {
		return populateCache(descr.getText());
	}

	public boolean populateCache(int imageID) throws RemoteServerException {
		return populateCache(
			new int[]{imageID});
	}

	/**
	 @return a <code>boolean</code> that is true if any images were fetched from the server.
	*/
	public boolean populateCache(int[] imageIDNumbers) throws RemoteServerException {
		ImageCache cache = (ImageCache) getCache();
		Vector imagesNotInCache = new Vector();

		for(int i = 0; i < imageIDNumbers.length; i++) {
			ImageID id = new ImageID(imageIDNumbers[i]);

			// Only ids missing from the cache are requested, so cached images are not fetched
			// again.
			if(!cache.containsID(id)) {
				imagesNotInCache.add(id);
			}
		}

		Vector images = getAllFromServer(imagesNotInCache);

		cache.addAll((Image[])images.toArray(new Image[0]));
		// True only when the server returned at least one image; for example, if every id was
		// already cached, the result is false.
		return (images.size() > 0);
	}

	protected Class getCaliberObjectIDClass() {
		return Image.class;
	}

	protected Vector getAllFromServer(Vector objIDs) throws RemoteServerException {

		CaliberObjectID[] imageIDs =
			(CaliberObjectID[])objIDs.toArray(new CaliberObjectID[0]);

		Image[] images = getImages(imageIDs);
		return new Vector(Arrays.asList(images));
	}

	protected CaliberObject getFromServer(CaliberObjectID id) throws RemoteServerException {
		return getImages(new CaliberObjectID[]{id})[0];
	}

	private Image[] getImages(CaliberObjectID[] imageIDs) throws RemoteServerException {
		Caliber.CaliberObjectID[] remoteImageIDs =
			new Caliber.CaliberObjectID[imageIDs.length];
		for(int i = 0; i < imageIDs.length; i++) {
			remoteImageIDs[i] = imageIDs[i].toRemoteCaliberObjectID();
		}

		CybeTo.Image[] remoteImages;
		try {
			// Both server faults are reported to callers as a single RemoteServerException.
			remoteImages = getRequirementManager().getImages(remoteImageIDs);
		} catch (SERVER_ERROR ex) {
			throw new RemoteServerException(ex);
		} catch (OBJECT_DOES_NOT_EXIST ex) {
			throw new RemoteServerException(ex);
		}

		Image[] images = new Image[remoteImages.length];
		for(int i = 0; i < remoteImages.length; i++) {
			images[i] = new Image(remoteImages[i], getSession());
		}

		return images;
	}
}
