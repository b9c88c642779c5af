/*
 * Callback receiving a picked ColorEnvelope and a flag marking that pick as final.
 */
package app.listener;

import com.skydoves.colorpickerview.ColorEnvelope;

public interface ItemListener extends BaseListener {

	void onItemSelected(ColorEnvelope colorEnvelope, boolean isFinal);

}
