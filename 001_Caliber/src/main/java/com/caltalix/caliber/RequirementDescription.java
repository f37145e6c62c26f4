package com.caltalix.caliber;

import CybeTo.NewDescription;
import CybeTo.NewDescriptionHelper;
import CybeTo.NewHTMLText;
import CybeTo.NewImage;
import CybeTo.NewImageInfo;
import CybeTo.RequirementCreateResult;
import CybeTo.RequirementModResult;
import CybeTo.uDescription;

import com.caltalix.caliber.cache.ImageCache;
import com.caltalix.caliber.util.HTMLHelper;
import com.caltalix.caliber.util.ImageHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

import org.apache.xpath.XPathAPI;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Exposes a {@link Requirement} <code>description</code> field.
 * <p>
 * <code>Requirement</code>s have a <code>description</code> field -aptly
 * termed a <i>description</i>, which is used to describe and define the
 * <code>Requirement</code>. The <code>description</code> is formatted using
 * HTML and can also include <code>embedded image</code> links.
 * </p>
 * <p>
 * The <code>RequirementDescription</code> exposes access to the <code>Requirement</code>
 * <code>description</code> by encapsulating the underlying OMG
 * object: <code>uDescription</code> and exposing it in a friendly, familiar way using
 * a <code>String</code>.
 * </p>
 * <p>
 * <code>RequirementDescription</code> extends <code>Object</code>.
 * </p>
 * <p>
 * @see Requirement
 * @see CaliberObject#getDescription()
 */
public class RequirementDescription
{
    /**
     * The <code>text</code> of the <code>RequirementDescription</code>.
     */
    String      _text;
    /**
     * The <code>text</code> of the <code>RequirementDescription</code>
     * when it was created via the Remote Server or in Java.
     */
    String      _originalText;
    /**
     * The parent <code>Requirement</code> of this
     * <code>RequirementDescription</code>.
     */
    Requirement _requirement;


    /**
     * Constructs a <code>RequirementDescription</code> with given
     * <code>sText</code>.
     * <p>
     * @param sText the <code>String</code> to create the
     *            <code>description</code> for this <code>Requirement</code>
     *            from.
     */
    public RequirementDescription(String sText)
    {
        // Build text without any post processing (images etc)
        this(sText, false);
    }


    /**
     * Constructs a <code>RequirementDescription</code> with given
     * <code>text</code> and optional image link processing.
     * <p>
     * @param text a <code>String</code> to create the <code>description</code>
     *            for this <code>Requirement</code> from. This may include HTML
     *            markup and <code>image</code> links.
     * @param transformImageTags if true post processing will be done on any image
     *            links found within the description
     */
    RequirementDescription(String text, boolean transformImageTags)
    {
        // With transformImageTags set, the processed text becomes both the current and the
        // original text, so a new object reports isModified() as false.
        if(transformImageTags)
        {
            try
            {
                // process images
                _text = _originalText = HTMLHelper.transformImageTags(text);
            }
            catch(Exception ex)
            {
                // Any failure in image tag processing is rethrown unchecked, so this constructor
                // declares no checked exceptions.
                throw new RuntimeException(ex);
            }
        }
        else
        {
            // Both fields start out identical, so isModified() stays false until setText assigns
            // different text.
            _originalText = text;
            _text = text;
        }
    }


    /**
     * Constructs a <code>RequirementDescription</code> with a given
     * <code>text</code> value and sets the owning <code>Requirement</code>.
     * Performs image tag processing.
     * <p>
     * @param text a <code>String</code> to create the <code>description</code>
     *            for this <code>Requirement</code> from.
     * @param req the parent <code>Requirement</code>.
     */
    RequirementDescription(String text, Requirement req)
    {
        // Unlike the boolean constructor, this one always runs the image tag transform.
        try
        {
            // process images
            _text = _originalText = HTMLHelper.transformImageTags(text);
        }
        catch(Exception ex)
        {
            // If the transform fails, the exception leaves the constructor before the parent is
            // assigned.
            throw new RuntimeException(ex);
        }
        _requirement = req;
    }


    /**
     * Constructs an empty <code>RequirementDescription</code>.
     */
    public RequirementDescription()
    {
        // Empty strings rather than null let isModified() and equals() call equals on the fields
        // of an empty description.
        super();
        _originalText = "";
        _text = "";
    }


    /**
     * Sets a new <code>text</code> value for this <code>RequirementDescription</code>.
     * <p>
     * @param sText a <code>String</code> to set the <code>description</code> for this
     *            <code>Requirement</code> from.
     */
    public void setText(String sText)
    {
        // Only _text changes and _originalText keeps its value, so isModified() becomes true once
        // the new text differs. A null sText is stored as given.
        _text = sText;
        
        // self-register with parent Requirement
        if(_requirement != null)
        {
            // With a parent set, the description hands itself back to the parent on every change.
            _requirement.setDescription(this);
        }
    }

    /**
     * Constructs a <code>RequirementDescription</code> with a given
     * CORBA <code>uDescription</code> object and transfers it's <code>
     * HTML</code> content into a <code>String</code> field.
     * <p>
     * @param description the <code>uDescription</code> from which to extrapolate
     *            the <code>text</code>.
     */
    public RequirementDescription(uDescription description)
    {
        // Only HTML text descriptions are accepted. Any other discriminator raises
        // IllegalArgumentException before a field is set. The parent stays null, so setText never
        // re-registers.
        if(description.discriminator().value() == CybeTo.eDescriptionType._eHTML_TEXT_DESCRIPTION)
        {
            try
            {
                // The HTML from the server goes through the same image tag transform as text built
                // in Java.
                String text = description.html_text();
                // process images
                _text = _originalText = HTMLHelper.transformImageTags(text);
            }
            catch(Exception ex)
            {
                throw new RuntimeException(ex);
            }
        }
        else
        {
            throw new IllegalArgumentException(
                    "description.discriminator().value() != CybeTo.eDescriptionType._eHTML_TEXT_DESCRIPTION");
        }
    }


    /**
     * Returns the {@link Requirement} <code>description</code> field
     * <code>text</code>.
     * <p>
     * @return the <code>text</code> of this description.
     */
    public String getText()
    {
        return _text;
    }


    /**
     * Internal use only. Imports files which were added locally to the remote server
     * image cache.
     * <p>
     * <b>Note:</b> This method is only provided for those needing direct access to
     * the underlying OMG API for Java.
     * </p>
     * @param modResult
     * @throws FileNotFoundException
     * @throws IOException
     * @exclude
     * @Unsupported
     */
    public void fixAfterModification(RequirementModResult modResult) throws FileNotFoundException, IOException
    {
        // The server's NewImageInfo array from the modify call is handed on unchanged.
        fixPostSave(modResult.imageInfo);
    }
    

    /**
    * Internal use only. Imports files which were added locally to the remote server
    * image cache.
    * <p>
    * <b>Note:</b> This method is only provided for those needing direct access to
    * the underlying OMG API for Java.
    * </p>
    * @param createResult
    * @throws IOException
    * @exclude
    * @Unsupported
    */
    public void fixAfterCreate(RequirementCreateResult createResult) throws IOException
    {
        // The server's NewImageInfo array from the create call is handed on unchanged.
        fixPostSave(createResult.imageInfo);
    }
    
    /**
    * Internal use only. Imports files which were added locally to the remote server
    * image cache.
    * <p>
    * <b>Note:</b> This method is only provided for those needing direct access to
    * the underlying OMG API for Java.
    * </p>
    * @param newImageInfos
    * @throws IOException
    * @exclude
    * @Unsupported
    */
    private void fixPostSave(NewImageInfo[] newImageInfos) throws IOException
    {
        // With no text there are no images to import, and _originalText is left as it was.
        if(_text == null || _text.length() == 0)
        {
            return;
        }
        
        Document htmlDocument = null;
        NodeList nodeList = null;
        try
        {
            htmlDocument = HTMLHelper.toDocument(_text);
            // Selects every img element that still carries the "new" marker, in document order.
            nodeList = XPathAPI.selectNodeList(htmlDocument, "//img[@new]");
        }
        catch(Exception ex)
        {
            throw new RuntimeException("Unable to obtain image node list for Description's HTML", ex);
        }
        
        // newIDIndex walks newImageInfos in step with the marked img elements. The server's
        // entries must be in the same order and at least as many, or the lookup throws
        // ArrayIndexOutOfBoundsException.
        int newIDIndex = 0;
        for(int i=0; i<nodeList.getLength(); i++)
        {
            Element newImageNode = (Element)nodeList.item(i);
            NamedNodeMap imageNodesAttributes = newImageNode.getAttributes();
            
            // drop the marker for new images
            imageNodesAttributes.removeNamedItem("new");
            
            htmlDocument.createAttribute("src_original");
            // Each image records the server-assigned name and id so later saves treat it as
            // already stored.
            newImageNode.setAttribute("src_original", newImageInfos[newIDIndex].name);
            
            htmlDocument.createAttribute("id");
            newImageNode.setAttribute("id", newImageInfos[newIDIndex].id + "");
            
            Node srcAttribute = imageNodesAttributes.getNamedItem("src");
            // have to copy this guy
            String imagePath = srcAttribute.getNodeValue();
            // check if we're dealing with an extension
            String ext = "";
            // An extension is kept only if the dot is followed by 2 or 3 characters, because
            // length counts the dot. For "pic.png" the index is 3 and the length is 7 - 3 = 4,
            // giving ".png". "pic.jpeg" gives 5 and no extension. With no dot the index is -1.
            int index = imagePath.lastIndexOf('.');
            int length = imagePath.length() - index;
            if(length == 3 || length ==  4)
            {
                ext = imagePath.substring(index);
            }
            
            // mkdir creates only the last level of the cache directory, so its parent must already
            // exist.
            File imageDir = new File(ImageCache.getImageCacheDir());
            if(!imageDir.exists())
                imageDir.mkdir();
            
            // The cache file is the server name plus the kept extension. For cache dir "/c", name
            // "17" and ".png" on a '/' system, this gives "/c/17.png".
            StringBuffer pathName = new StringBuffer();
            pathName.append(ImageCache.getImageCacheDir());
            pathName.append(File.separator);
            // The index advances here, after the last use of the current entry.
            pathName.append(newImageInfos[newIDIndex++].name);
            pathName.append(ext);
            
            File newImageFile = new File(pathName.toString());
            // createNewFile leaves an existing file in place. The FileOutputStream below truncates
            // it anyway.
            newImageFile.createNewFile();
            
            // src now points at the cache copy. imagePath still holds the old local path for the
            // copy below.
            srcAttribute.setNodeValue(pathName.toString());
            
            imagePath = imagePath.replaceAll("file:///","");
            FileChannel in = new FileInputStream(imagePath).getChannel();
            FileChannel out = null;
            try
            {
                out = new FileOutputStream(newImageFile).getChannel();
                
                // Copies the local image bytes into the cache file from position 0.
                in.transferTo(0, in.size(), out);
            }
            finally
            {
                // An IOException during the copy leaves this method with _text and _originalText
                // unchanged.
                try
                {
                    in.close();
                }
                finally
                {
                    if(out != null)
                        out.close();
                }
            }
        }
        // define post save text
        _originalText = _text = HTMLHelper.toHTML(htmlDocument);
    }

    
    /**
     * Internal use only. Creates remote API compatible modification object.
     * <p>
     * <b>Note:</b> This method is only provided for those needing direct access to
     * the underlying OMG API for Java.
     * </p>
     * @return the remote API compatible modification
     * @exclude
     * @Unsupported
     */
    public Any getRemoteModification()
    {
        // Wraps the result of getRemotNewInstance() in a CORBA Any. The call dispatches to any
        // subclass override.
        Any result = ORB.init().create_any();
        NewDescriptionHelper.insert(result, getRemotNewInstance());
        return result;
    }  
    
    /**
     * Internal use only. Creates remote API compatible modification object.
     * <p>
     * <b>Note:</b> This method is only provided for those needing direct access to
     * the underlying OMG API for Java.
     * </p>
     * @return the remote API compatible modification
     * @exclude
     * @Unsupported
     */
    public NewDescription getRemotNewInstance()
    {
        // parse out any images
        String[] newImagePaths = null;
        try
        {
            // fixPostSave later matches the server's NewImageInfo entries to img elements by
            // position, so the images here must be in the same order.
            newImagePaths = HTMLHelper.getNewImagePaths(_text);
        }
        catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
        NewImage[] remoteNewImages = new NewImage[newImagePaths.length];
        for(int i=0; i<newImagePaths.length; i++)
        {
            byte[] data = null;
            try
            {
                // A failure reading an image file is rethrown unchecked and no modification is
                // built.
                data = ImageHelper.getData(newImagePaths[i]);
            }
            catch(IOException ex)
            {
                throw new RuntimeException(ex);
            }
            
            // get extension
            String extension = ImageHelper.getExtension(newImagePaths[i]);
            remoteNewImages[i] = new NewImage(extension, data);
        }
        
        // reset image tags
        String text = HTMLHelper.resetImageTags(_text);
        NewHTMLText newHTMLText = new NewHTMLText(text, remoteNewImages);
        NewDescription remoteMod = new NewDescription();
        remoteMod.html_text(newHTMLText);
        return remoteMod;
    }
    
    
    /**
     * Returns true if this object has been modified
     * @return true if the text differs from the original text
     */
    boolean isModified()
    {
        // Compares by content, so setting the original text back makes the description unmodified
        // again.
        return !_originalText.equals(_text);
    }
    
       
    /**
     * Two <code>RequirementDescription</code>s are equal if their
     * <code>text</code> fields are equal.
     * @param obj The <code>object</code> to compare.
     * @return <code>true</code> if the
     *         <code>RequirementDescription</code>s have the same
     *         <code>text</code> field.
     * @exclude
     */
    public boolean equals(Object obj)
    {
    	if(this == obj)
    		return true;
    	// The exact class check means a base description never equals a mapped or shared one with
    	// the same text.
    	if(obj == null || getClass() != obj.getClass())
    		return false;
    	
    	RequirementDescription other = (RequirementDescription)obj;
    	// Only the text is compared. _originalText and the parent do not take part.
    	return _text.equals(other._text);
    }
    
    /**
     * Returns a hash code based on the <code>text</code> field.
     * @return the hash code of the <code>text</code>.
     * @exclude
     */
    public int hashCode()
    {
    	return _text == null ? 0 : _text.hashCode();
    }
}
