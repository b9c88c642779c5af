package app.listener;

import app.ColorEnvelope;

public interface ItemListener extends BaseListener {

	/**
	 * isFinal separates the last selection of a gesture from intermediate ones.
	 */
	void onItemSelected(ColorEnvelope colorEnvelope, boolean isFinal);

}
