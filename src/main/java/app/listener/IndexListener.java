/*
 * Callback for a selected integer index, flagged when the user chose it.
 */
package app.listener;

public interface IndexListener extends BaseListener {

	void onIndexSelected(int index, boolean fromUser);

}
