/*
 * Empty ViewModel base that adds no state or behavior.
 */
package app.base;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {}
