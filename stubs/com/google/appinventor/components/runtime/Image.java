// Stand-in for App Inventor's component runtime, written from the calls in this app's screens.
package com.google.appinventor.components.runtime;

import android.graphics.BitmapFactory;
import android.widget.ImageView;
import java.io.IOException;
import java.io.InputStream;

/** A picture from the app's assets. */
public class Image extends ViewComponent {
  private final ImageView image;

  public Image(Form container) {
    this(container, new ImageView(container));
  }

  private Image(Form container, ImageView image) {
    super(container, image);
    this.image = image;
  }

  /** Shows the asset of that file name. */
  public void Picture(String path) throws IOException {
    try (InputStream in = form.getAssets().open(path)) {
      image.setImageBitmap(BitmapFactory.decodeStream(in));
    }
  }
}
