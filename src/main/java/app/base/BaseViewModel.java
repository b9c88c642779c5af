package app.base;

import e.o.u;

/**
 * Shared base class for the app's view models; it adds nothing of its own.
 */
public class BaseViewModel extends u {}
