package com.borland.dspspb.primetime.crmplugin.ui.editors.html;

import com.caltalix.caliber.CaliberObjectID;
import com.caltalix.caliber.Glossary;
import com.caltalix.caliber.GlossaryManager;
import com.caltalix.caliber.GlossaryTerm;
import com.caltalix.caliber.GlossaryTermID;
import com.caltalix.caliber.Project;
import com.caltalix.caliber.ProjectID;
import com.caltalix.caliber.event.StateEvent;
import com.caltalix.caliber.event.StateListener;
import com.caltalix.caliber.server.RemoteServerException;

import java.awt.Color;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import javax.swing.text.AttributeSet;
import javax.swing.text.SimpleAttributeSet;

/**
 * This class is responsible for caching glossary terms to provide lookup
 * for styled text based on the terms name.
 */
public class TermStyleCache implements StateListener {

  /**
   * One cache per project, created on first request and kept for the life of the class.
   */
  private static HashMap instances;

  static {
    instances = new HashMap();
  }

  private Project project;

  /**
   * Maps lower case of the glossary term name to an attribute set.
   * This facilitates faster lookup and case insensitive lookup
   */
  private HashMap attributesByName;

  /**
   * Gets the instance associated with the specified project.
   *
   * @param project Project
   * @return TermStyleCache
   */
  public static TermStyleCache getInstance(Project project) throws RemoteServerException
  {
    // The Project itself is the map key, so lookup relies on its equals and hashCode.
    TermStyleCache cache = (TermStyleCache)instances.get(project);

    // If construction throws RemoteServerException, nothing is stored, and the next call tries
    // again.
    if(cache == null)
    {
      cache = new TermStyleCache(project);
      instances.put(project, cache);
    }
    return cache;
  }

  /**
   *
   * @throws RemoteServerException
   */
  public Glossary[] getGlossaries() throws RemoteServerException {
    return project.getGlossaries();
  }

  /**
   * Returns the id of the project that this instance represents.
   *
   * @return ProjectID
   */
  public ProjectID getProjectID() {
    return (ProjectID)project.getID();
  }

  private TermStyleCache(Project project) throws RemoteServerException {
    this.project = project;
    attributesByName = new HashMap();

    // Built eagerly: every term of every glossary is fetched here.
    Glossary[] glossaries = project.getGlossaries();

    // build the cache from every term of every glossary
    for(int i=0; i<glossaries.length; ++i)
    {
      GlossaryTerm[] terms = glossaries[i].getTerms();
      for(int j=0; j<terms.length; ++j)
      {
        addTerm(glossaries[i], terms[j]);
      }
    }
  }

  /**
   * This private void addTerm(Glossary glossary, GlossaryTerm term) method is
   * responsible for adding a term to the appropriate glossary entry.
   *
   * @param glossary Glossary
   * @param term GlossaryTerm
   */
  private void addTerm(Glossary glossary, GlossaryTerm term)
  {
    final String KEY = Wrapper.KEY;

    // The key is the lower-cased name without trimming, so "Term" and "term" share one entry but "
    // term" does not.
    String trimmedName = term.getName().toLowerCase();

    // check for existence of entry in the cache
    SimpleAttributeSet attributeSet = (SimpleAttributeSet)attributesByName.get(trimmedName);
    // Each name has one attribute set holding a single Wrapper under Wrapper.KEY.
    if(attributeSet == null)
    {
      // provide a new entry holding a new wrapper for the term
      Wrapper att = new Wrapper(glossary, term);
      attributeSet = new SimpleAttributeSet();
      attributeSet.addAttribute(KEY, att);
      attributesByName.put(trimmedName, attributeSet);
    }
    else
    {
      // existing entry was found, add to it
      Wrapper att = (Wrapper)attributeSet.getAttribute(KEY);
      // Same-named terms from several glossaries collect in one Wrapper, whose color stays that of
      // the first glossary added.
      att.addEntry(glossary, term);
    }
  }

  /**
   * This private void removeTerm(Glossary glossary, GlossaryTerm term) method is
   * responsible for removing the glossary term.
   *
   * @param glossary Glossary
   * @param term GlossaryTerm
   */
  private void removeTerm(Glossary glossary, GlossaryTerm term)
  {
    final String KEY = Wrapper.KEY;
    String trimmedName = term.getName().toLowerCase();

    // check for existence of entry in the cache
    SimpleAttributeSet attributeSet = (SimpleAttributeSet)attributesByName.get(trimmedName);
    if(attributeSet != null)
    {
      // existing entry found, modify it
      Wrapper att = (Wrapper)attributeSet.getAttribute(KEY);
      // Removes one matching glossary and one matching term from the Wrapper's lists.
      att.removeEntry(glossary, term);

      // check for emptyness
      if(att.isEmpty())
      {
        // The entry goes with its last glossary, after which getAttributeSet returns null for the
        // name.
        attributesByName.remove(trimmedName);
      }
    }
  }

  /**
   * Returns a set of term names that this cache contains information for.
   *
   * @return Set
   */
  public Set getTermNames() {
    // HashMap.keySet is a live view: later adds and removes show through it, and removing from it
    // drops cache entries.
    return attributesByName.keySet();
  }

  /**
   * Returns a set of attributes needed to represent the styling
   * information for glossary terms. This will return null if there
   * are no entries for glossary terms with the requested name.
   *
   * @param termName String
   * @return AttributeSet
   */
  public AttributeSet getAttributeSet(String termName) {
    // support searching case insensitively
    String trimmedName = termName.toLowerCase();
    // Returns the shared cached set, so a change made through it is seen by every caller.
    return (AttributeSet)attributesByName.get(trimmedName);
  }

  /**
   *
   * @param evt StateEvent
   */
  public void objectCreated(StateEvent evt) {
    CaliberObjectID id = evt.getSourceID();
    GlossaryTerm term = findTerm(id);
    Glossary glossary = findGlossary(term);
    // Each callback fetches the term and its glossary before updating the cache.
    addTerm(glossary, term);
  }

  /**
   *
   * @param evt StateEvent
   */
  public void objectDeleted(StateEvent evt) {
    CaliberObjectID id = evt.getSourceID();
    GlossaryTerm term = findTerm(id);
    Glossary glossary = findGlossary(term);
    removeTerm(glossary, term);
  }

  /**
   *
   * @param evt StateEvent
   */
  public void objectModified(StateEvent evt) {
    GlossaryTermID id = (GlossaryTermID)evt.getSourceID();
    GlossaryTerm term = findTerm(id);
    Glossary glossary = findGlossary(term);
    // Removing before adding keeps the term from being listed twice under its name.
    removeTermById(glossary, id);
    addTerm(glossary, term);
  }

  /** Removes the first term with the given id from the cache. */
  private void removeTermById(Glossary glossary, GlossaryTermID id) {
    Iterator iterator = attributesByName.values().iterator();
    while(iterator.hasNext())
    {
      SimpleAttributeSet attributeSet = (SimpleAttributeSet)iterator.next();
      Wrapper item = (Wrapper)attributeSet.getAttribute(Wrapper.KEY);
      ArrayList terms = item.getGlossaryTerms();
      for(int i=0; i<terms.size(); ++i)
      {
        GlossaryTerm currentTerm = (GlossaryTerm)terms.get(i);
        if(currentTerm.getID().equals(id))
        {
          ArrayList glossaries = item.getGlossaries();
          glossaries.remove(glossary);
          terms.remove(i);

          // check for emptyness
          if(terms.isEmpty())
          {
            iterator.remove();
          }
          return;
        }
      }
    }
  }

  /**
   *
   * @param evt StateEvent
   */
  public void objectLocked(StateEvent evt) {
  }

  /**
   *
   * @param evt StateEvent
   */
  public void objectUnlocked(StateEvent evt) {
  }

  /**
   *
   * @param term GlossaryTerm
   * @return Glossary
   */
  private Glossary findGlossary(GlossaryTerm term) {
    try {
      return ((GlossaryManager)project.getSession().getManager(Glossary.class)).
        findContainingTerm(term);
    } catch (RemoteServerException ex) {
      // Listener callbacks cannot throw RemoteServerException, so it is rethrown unchecked.
      throw new RuntimeException(ex);
    }
  }

  /**
   *
   * @param id CaliberObjectID
   * @return GlossaryTerm
   */
  private GlossaryTerm findTerm(CaliberObjectID id) {
    GlossaryTerm term = null;
    try {
      GlossaryTermID termID = (GlossaryTermID)id;
      // The cast requires every event source id to be a GlossaryTermID.
      term = (GlossaryTerm) project.getSession().get(termID);
    } catch (RemoteServerException ex) {
      throw new RuntimeException(ex);
    }
    return term;
  }

  /**
   * This class is used as an attribute in the AttributeSet returned
   * from TermStyleCache.getAttributeSet.  It provides access to
   * an ArrayList of GlossaryTerm item because the architecture will support duplicates.
   */
  public class Wrapper {
    /** Defines the key under which this wrapper is stored in the attribute set.*/
    public static final String KEY = "glossary term key";

    private ArrayList terms;
    private ArrayList glossaries;
    /**
     * Fixed at construction from the first glossary's term color.
     */
    private final Color color;

    /**
     * Constructs a wrapper class for the specified item.
     *
     * @param glossary Glossary
     * @param item GlossaryTerm
     */
    public Wrapper(Glossary glossary, GlossaryTerm item) {
      terms = new ArrayList();
      terms.add(item);
      glossaries = new ArrayList();
      glossaries.add(glossary);

      // cache the color information
      color = glossary.getTermColor().toAWTColor();
    }

    /**
     * Returns a color that associated with the wrapped glossary item.
     *
     * @return Color
     */
    public Color getColor() {
      return color;
    }

    /**
     * Returns the ArrayList of wrapped GlossarItems.
     */
    public ArrayList getGlossaryTerms() {
      // Returns the live list, not a copy.
      return terms;
    }

    /**
     * Returns the ArrayList of wrapped Glossaries.
     */
    public ArrayList getGlossaries() {
      return glossaries;
    }

    private void addEntry(Glossary glossary, GlossaryTerm term) {
      glossaries.add(glossary);
      terms.add(term);
    }

    private void removeEntry(Glossary glossary, GlossaryTerm term) {
      glossaries.remove(glossary);
      terms.remove(term);
    }

    private boolean isEmpty() {
      // Emptiness is judged by the glossary list alone.
      return glossaries.size() == 0;
    }

  }
}
