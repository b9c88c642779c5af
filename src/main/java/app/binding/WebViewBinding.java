/*
 * Pairs a LinearLayout root with its WebView; callers build it directly.
 */
package app.binding;

import android.webkit.WebView;
import android.widget.LinearLayout;

public final class WebViewBinding {
  public final LinearLayout rootView;
  public final WebView webView;

  public WebViewBinding(LinearLayout rootView, WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }
}
