package com.borland.dspspb.primetime.crmplugin.ui.editors.html;

import java.awt.Image;
import java.awt.Toolkit;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

public class FileHelper {

    public static String DEVELOPMENT_JAVA_DIR = "caliber" + File.separator + "client" + File.separator + "java" + File.separator;
    public static String DEVELOPMENT_CALIBERRM_DIR = DEVELOPMENT_JAVA_DIR + "caliber_rm" + File.separator;
    public static String DEVELOPMENT_SRC_DIR = DEVELOPMENT_CALIBERRM_DIR + "src" + File.separator;
    public static String DEVELOPMENT_COMMON_DIR = "caliber" + File.separator + "client" + File.separator + "Common";
    
    /**
     *      Load an image from the "images/" resource folder on the class path.
     * 
     *      @param imageName the name of the image
     *      @return the loaded image
     */
    public static final Image loadImage (String imageName) {
        Image i = null;
        // The path has no leading slash because ClassLoader.getResource always resolves from the
        // class path root. The URL is null when the image is missing.
        final URL url = FileHelper.class.getClassLoader().getResource("images/" + imageName);
        i = Toolkit.getDefaultToolkit().getImage(url);
        return i;
    }

    /**
     *      Load an ImageIcon from the "images/" resource folder on the class path.
     * 
     *      @param imageName the name of the image
     *      @return the ImageIcon built from the loaded image
     */
    public static final ImageIcon loadImageIcon (String imageName) {
        final URL url = FileHelper.class.getClassLoader().getResource("images/" + imageName);
        final Image i = Toolkit.getDefaultToolkit().getImage(url);
        return new ImageIcon (i);
    }

    /**
        Returns the resource InputStream for the given resource name,
        resolved relative to the package of FileHelper.
        
        @param resourceName the name of the resource
        @param relativePath the relative path of the resource
        @param resourceBase not used
        @return the resource InputStream
    */
    public static final InputStream getInputStream (String resourceName, String relativePath, 
                                                    String resourceBase) {

        // The slash is added so the path and name join into one resource path. An empty path
        // leaves the name as it is.
        if (relativePath != null && relativePath.length() != 0 && !relativePath.endsWith("/")) {
            relativePath += "/";
        }

        // A name without a leading slash resolves relative to FileHelper's package, while a
        // leading slash resolves from the class path root. The result is null when nothing is
        // found.
        return FileHelper.class.getResourceAsStream((relativePath == null ? "" : relativePath) + resourceName);
    }

    /**
     *      Gets the path to the temp directory.
     * 
     *      @return path to the temp directory
     */
    public static final String getTempDirectory() {
        File file = null;
        String tmpDirName = "";
        try {
            // A real temp file is created only to find out where the temp directory is.
            file = File.createTempFile("tempFile", ".tmp");
            String pathName = file.getCanonicalPath();
            file.delete();
            // The directory is taken as the text before the file's "tempFile" prefix, dropping one
            // separator. Example: "/tmp/tempFile123.tmp" gives "/tmp", which becomes "/tmp/" on
            // the next line.
            tmpDirName = pathName.substring(0, pathName.indexOf("tempFile") - 1);
            tmpDirName += File.separator;
        } catch (IOException ioe) {
            // On failure a dialog is shown and the empty string is returned.
            JOptionPane.showMessageDialog(null, 
                UiEditorsMessages.getString("FileHelper.no_tmp_directory") );
            ioe.printStackTrace();
        }
        return tmpDirName;
    }
    
    public static void makeSureDirectoryExists(String path) {
        File dir = new File(path);
        // An existing directory is left alone, and mkdirs creates any missing parents. A path that
        // exists as a plain file makes mkdirs fail.
        if (!dir.isDirectory()) {
            if (!dir.mkdirs()) {
                throw new RuntimeException("Unable to create directory at path:  " + path);
            }
        }
    }
    
}
