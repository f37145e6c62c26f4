package com.borland.jbuilder.web;

import com.borland.primetime.ide.Context;
import com.borland.primetime.ide.NodeViewer;

/**
 * <p>A simple contract for a helper class that can provide viewer, model and
 * factory for a deployment descriptor file.</p>
 */
public interface DeploymentDescriptorSupport {

  /**
   * Implementations join this with their file name, e.g. WebXmlSupport builds "WEB-INF/web.xml".
   */
  public static final String WEB_INF = "WEB-INF";

  /**
   * Returns the filename of the deployment descriptor.
   * @return  the filename
   */
  String getFileName();

  /**
   * Returns a viewer for the deployment descriptor.
   * @param context  the context in which the viewer will be used
   * @return  a viewer
   */
  NodeViewer getViewer(Context context);


  /**
   * Returns a new empty model.
   * @return  a new model
   */
  Object newModel();

  /**
   * Clones a model.
   * @param model  the model to clone
   * @return  the cloned model
   */
  Object cloneModel(Object model);

}
