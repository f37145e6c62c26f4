package com.borland.dspspb.primetime.crmplugin.ui.editors;

import com.borland.dspspb.primetime.crmplugin.management.FramingManager;
import com.borland.dspspb.primetime.crmplugin.management.Utils;
import com.caltalix.caliber.attribute.UDATextValue;

/**
 * Restores the stored value of the UDA-string editor when the entered
 * text length is out of the allowed range, and reports the error.
 * 
 * @see UDATextEditor
 * 
 */
class RangeErrorReset implements Runnable
{
	final TextChangeListener listener;

	RangeErrorReset(TextChangeListener o) {
		this.listener = o;
	}

	public void run()
	{
		// The listener is detached so that restoring the stored text neither writes it back nor
		// triggers another range check.
		listener.editor.textComponent.getDocument().removeDocumentListener(listener.editor.listener);
		int len = listener.editor.textComponent.getText().length();
		if ( len < listener.editor.minLength || len > listener.editor.maxLength )
		{
			listener.editor.textComponent.setText( ((UDATextValue)listener.editor.value).getValue() );
			listener.editor.textComponent.repaint();
			// The maximum comes first, matching {0} in the message, and the minimum fills {1}.
			String msg = Utils.format(
				"The value should be less than {0} and greater than {1}",
				new Integer[]{
					new Integer(listener.editor.maxLength),
					new Integer(listener.editor.minLength),
				} );
			FramingManager.getInstance().showError(msg);
		}
		
		// Reattached even when the length turned out to be valid by the time this ran.
		listener.editor.textComponent.getDocument().addDocumentListener(listener.editor.listener);
	}
}
