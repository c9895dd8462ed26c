// Placeholder: the About screen's design is not in the source, so it opens blank.
package io.zaldatec.amarjeetamarjeetank.Pubg;

import com.google.appinventor.components.runtime.Form;

public class About extends Form {
}
