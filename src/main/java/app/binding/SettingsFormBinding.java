package app.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Holds the settings form views. It has four ImageView parameters, and their positional order
 * decides which field each lands in.
 */
public final class SettingsFormBinding {
  public final ScrollView scrollView;
  public final ImageView headerIcon;
  public final LinearLayout nameContainer;
  public final ImageView clearIcon;
  public final LinearLayout emailContainer;
  public final EditText inputField;
  public final TextView inputLabel;
  public final ImageView leadingIcon;
  public final ImageView trailingIcon;
  public final TextView helperText;

  public SettingsFormBinding(ScrollView scrollView, ImageView headerIcon,
      LinearLayout nameContainer, ImageView clearIcon, LinearLayout emailContainer,
      EditText inputField, TextView inputLabel, ImageView leadingIcon, ImageView trailingIcon,
      TextView helperText) {
    this.scrollView = scrollView;
    this.headerIcon = headerIcon;
    this.nameContainer = nameContainer;
    this.clearIcon = clearIcon;
    this.emailContainer = emailContainer;
    this.inputField = inputField;
    this.inputLabel = inputLabel;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.helperText = helperText;
  }
}
