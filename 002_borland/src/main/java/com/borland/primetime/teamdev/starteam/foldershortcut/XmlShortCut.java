/*
 * Keeps a shortcut's values as tag-to-text pairs plus an optional view configuration state, and
 * converts them to and from XML. Subclasses fix the root element name and expose named values
 * through getText and setText. marshalToString writes one element per stored pair in insertion
 * order, then the state element; read parses a stream back into the same fields. read adds to what
 * the object already holds, so the unmarshal factories call it on a fresh instance.
 */
package com.borland.primetime.teamdev.starteam.foldershortcut;

import java.io.InputStream;
import java.io.StringWriter;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The XML form shared by the folder and item shortcuts: a root element holding one text element
 * per value that is set, and a ViewConfigurationState element with ConfigType and ConfigValue.
 */
public abstract class XmlShortCut {
  private static final String CONFIG_TYPE = "ConfigType";
  private static final String CONFIG_VALUE = "ConfigValue";

  private final String rootName;
  /**
   * LinkedHashMap keeps insertion order, so elements are written in the order they were first set;
   * replacing a value keeps its place.
   */
  private final Map<String, String> texts = new LinkedHashMap<String, String>();
  /**
   * While null, no ViewConfigurationState element is written; read sets it only when the input has
   * that element.
   */
  private ViewConfigurationState viewConfigurationState = null;

  protected XmlShortCut(String rootName) {
    this.rootName = rootName;
  }

  /** The text of the element, or null when it is not set. */
  protected String getText(String tagName) {
    return texts.get(tagName);
  }

  /** A null text removes the element. */
  protected void setText(String tagName, String text) {
    if (text == null)
      texts.remove(tagName);
    else
      texts.put(tagName, text);
  }

  // the elements both kinds of shortcut have

  public String getDisplayNameText() {
    return getText("DisplayName");
  }

  public void setDisplayNameText(String text) {
    setText("DisplayName", text);
  }

  public String getFolderPathText() {
    return getText("FolderPath");
  }

  public void setFolderPathText(String text) {
    setText("FolderPath", text);
  }

  public String getItemIDText() {
    return getText("ItemID");
  }

  public void setItemIDText(String text) {
    setText("ItemID", text);
  }

  public String getNodeClassNameText() {
    return getText("NodeClassName");
  }

  public void setNodeClassNameText(String text) {
    setText("NodeClassName", text);
  }

  public String getProjectNameText() {
    return getText("ProjectName");
  }

  public void setProjectNameText(String text) {
    setText("ProjectName", text);
  }

  public String getServerDescriptionText() {
    return getText("ServerDescription");
  }

  public void setServerDescriptionText(String text) {
    setText("ServerDescription", text);
  }

  public String getUserNameText() {
    return getText("UserName");
  }

  public void setUserNameText(String text) {
    setText("UserName", text);
  }

  public String getViewPathText() {
    return getText("ViewPath");
  }

  public void setViewPathText(String text) {
    setText("ViewPath", text);
  }

  public ViewConfigurationState getViewConfigurationState() {
    return viewConfigurationState;
  }

  public void setViewConfigurationState(ViewConfigurationState state) {
    viewConfigurationState = state;
  }

  /** The whole shortcut as an XML document whose declaration names the encoding. */
  public String marshalToString(String encoding) {
    try {
      Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
      Element root = doc.createElement(rootName);
      doc.appendChild(root);
      // The serializer escapes markup characters in text nodes, so values may contain them.
      for (Map.Entry<String, String> text : texts.entrySet())
        appendText(doc, root, text.getKey(), text.getValue());
      if (viewConfigurationState != null) {
        Element state = doc.createElement(ViewConfigurationState._tagName);
        root.appendChild(state);
        // A null type or value leaves out just that child, and childText gives null for it when
        // read back.
        if (viewConfigurationState.getConfigType() != null)
          appendText(doc, state, CONFIG_TYPE, viewConfigurationState.getConfigType());
        if (viewConfigurationState.getConfigValue() != null)
          appendText(doc, state, CONFIG_VALUE, viewConfigurationState.getConfigValue());
      }
      Transformer transformer = TransformerFactory.newInstance().newTransformer();
      // The declaration names this encoding, but the text goes to a StringWriter, so the caller
      // must write the returned string as bytes in the same charset.
      transformer.setOutputProperty(OutputKeys.ENCODING, encoding);
      StringWriter out = new StringWriter();
      transformer.transform(new DOMSource(doc), new StreamResult(out));
      return out.toString();
    }
    catch (Exception e) {
      throw new IllegalStateException("cannot write " + rootName, e);
    }
  }

  private static void appendText(Document doc, Element parent, String tagName, String text) {
    Element element = doc.createElement(tagName);
    element.appendChild(doc.createTextNode(text));
    parent.appendChild(element);
  }

  /**
   * Fills the shortcut from the XML; false when the input is no XML or its root element is not the
   * shortcut's.
   */
  protected boolean read(InputStream in) {
    try {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      // External entities and external DTDs are not loaded; if the parser lacks one of these
      // features, setFeature throws and read returns false.
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      Document doc = factory.newDocumentBuilder().parse(in);
      Element root = doc.getDocumentElement();
      // A different root, e.g. an ItemShortCut given to a folder shortcut, rejects the input
      // before anything is stored.
      if (!rootName.equals(root.getTagName()))
        return false;
      NodeList children = root.getChildNodes();
      // Only direct children are read; whitespace text and comments fail the Element check and are
      // skipped.
      for (int i = 0; i < children.getLength(); i++) {
        Node child = children.item(i);
        if (!(child instanceof Element))
          continue;
        Element element = (Element) child;
        // Every other element becomes a text entry under its tag name, including tags no accessor
        // knows, so they survive a read and write; a repeated tag keeps the last text.
        if (ViewConfigurationState._tagName.equals(element.getTagName()))
          viewConfigurationState = new ViewConfigurationState(childText(element, CONFIG_TYPE),
                                                              childText(element, CONFIG_VALUE));
        else
          texts.put(element.getTagName(), element.getTextContent());
      }
      return true;
    }
    catch (Exception e) {
      // Malformed XML and I/O errors end here as false.
      return false;
    }
  }

  private static String childText(Element parent, String tagName) {
    NodeList list = parent.getElementsByTagName(tagName);
    // getElementsByTagName searches all descendants, so the first match at any depth wins; a
    // missing tag gives null.
    return list.getLength() == 0 ? null : list.item(0).getTextContent();
  }
}
