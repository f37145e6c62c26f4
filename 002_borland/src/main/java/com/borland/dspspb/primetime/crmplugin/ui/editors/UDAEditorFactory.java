/*
 * Picks an editor by testing the attribute's runtime type against six attribute kinds and building
 * the matching editor for the given sheet. Any other kind yields null. An exception while building
 * an editor also yields null, after its stack trace is printed, so callers must handle null.
 */
package com.borland.dspspb.primetime.crmplugin.ui.editors;

import com.borland.dspspb.primetime.crmplugin.ui.UDASheet;
import com.caltalix.caliber.attribute.Attribute;
import com.caltalix.caliber.attribute.UDABoolean;
import com.caltalix.caliber.attribute.UDADate;
import com.caltalix.caliber.attribute.UDAFloat;
import com.caltalix.caliber.attribute.UDAInteger;
import com.caltalix.caliber.attribute.UDAList;
import com.caltalix.caliber.attribute.UDAText;

public abstract class UDAEditorFactory
{
	public static IUDAEditor getEditor(UDASheet sheet, Attribute attribute)
	{
		try
		{
    		// The first matching test wins, so an attribute that is an instance of several of
    		// these kinds gets the earliest editor.
    		if(attribute instanceof UDABoolean)
    		{
    			return new UDABooleanEditor(sheet, attribute);
    		}
    		else if(attribute instanceof UDADate)
    		{
    			return new UDADateEditor(sheet, attribute);
    		}
    		else if(attribute instanceof UDAFloat)
    		{
    			return new UDAFloatEditor(sheet, attribute);
    		}
    		else if(attribute instanceof UDAInteger)
    		{
    			return new UDAIntegerEditor(sheet, attribute);
    		}
    		else if(attribute instanceof UDAList)
    		{
    			return new UDAListEditor(sheet, attribute);
    		}
    		else if(attribute instanceof UDAText)
    		{
    			return new UDATextEditor(sheet, attribute);
    		}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	
		return null;
	}
}
