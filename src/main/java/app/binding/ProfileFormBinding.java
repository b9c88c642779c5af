package app.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Holds the profile form views. The layout matches SettingsFormBinding field for field, so changes
 * to one may need mirroring.
 */
public final class ProfileFormBinding {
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

  public ProfileFormBinding(ScrollView scrollView, ImageView headerIcon,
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
