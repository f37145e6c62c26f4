/*
 * Builds the popup submenu that holds the update-comment, delete-trace and open-requirement
 * actions, taking its text from Res. The group counts as enabled while at least one of its actions
 * is enabled.
 */
package com.borland.dspspb.jbuilder.crmplugin.stewards;

import com.borland.dspspb.primetime.crmplugin.resources.ResourceManager;
import com.borland.primetime.actions.ActionGroup;

import javax.swing.Action;

public class StewardContextActionGroup extends ActionGroup {
	public StewardContextActionGroup() {
		super();

		setShortText(Res._StewardContextActionGroup_shorttext);
		setLongText(Res._StewardContextActionGroup_longtext);
		setSmallIcon(ResourceManager.getIcon("com/borland/dspspb/resources/images/caliber/caliber-rm_6.gif"));
		
		add(new ActionUpdateComment());
		add(new ActionDeleteTrace());
		add(new ActionGoToRequirement());
		
		setPopup(true);
	}

    public boolean isEnabled() {
		// A null action list counts as disabled, and so does an empty one, because the loop never
		// returns true.
		final Action[] actions = getActions();
		if (actions == null)
			return false;
        for (int i = 0; i < actions.length; ++i) {
            if (actions[i].isEnabled()) {
				return true;
			}
		}
        return false;
    }

}
