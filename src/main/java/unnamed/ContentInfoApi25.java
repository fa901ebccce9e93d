package unnamed;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/** Input content info on API 25 and above, held as the platform's InputContentInfo. */
public final class ContentInfoApi25 {
    public final InputContentInfo info;

    /**
     * InputContentInfo exists only from API 25 on, so callers must check the level before creating
     * this.
     */
    public ContentInfoApi25(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.info = new InputContentInfo(contentUri, description, linkUri);
    }
}
