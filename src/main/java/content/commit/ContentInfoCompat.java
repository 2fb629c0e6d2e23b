/*
 * Describes content committed through an input method behind the ContentInfo interface, picking
 * the backing by API level. On API 25 (N_MR1) and later it wraps the platform InputContentInfo. On
 * earlier levels it is a plain holder of the three values, where requestPermission does nothing
 * and getUnderlying returns null. Callers reach either one through impl.
 */
package content.commit;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

public final class ContentInfoCompat {
    /**
     * Chosen once at construction and never replaced.
     */
    public final ContentInfo impl;

    /**
     * @param contentUri 标识要提交的内容的内容提供者 URI。允许使用 null，例如当 IME 尝试仅共享 URI 但尚未成功共享任何内容时。
     * @param description 元数据，例如 MIME 类型和标签信息。
     * @param linkUri 如果内容的查看 (rendering) 必须链接到另一个 URI，则为可选 URI（用于例如字符的彩色 emoji、动画 GIF、贴纸等）。
     */
    public ContentInfoCompat(Uri contentUri,
                             ClipDescription description,
                             Uri linkUri) {
        // InputContentInfo exists only from API 25, so older devices must not touch that class.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            impl = new InputContentInfoImpl(contentUri, description, linkUri);
        } else {
            impl = new FallbackContentInfo(contentUri, description, linkUri);
        }
    }

    /**
     * Used to wrap an existing platform object, as ContentInputConnection does, instead of
     * building a new one.
     */
    public ContentInfoCompat(ContentInfo impl) {
        this.impl = impl;
    }

    public static final class InputContentInfoImpl implements ContentInfo {
        public final InputContentInfo info;

        /**
         * The argument must be an InputContentInfo, or the cast throws ClassCastException.
         */
        public InputContentInfoImpl(Object inputContentInfo) {
            info = (InputContentInfo) inputContentInfo;
        }

        public InputContentInfoImpl(Uri contentUri,
                                    ClipDescription description,
                                    Uri linkUri) {
            info = new InputContentInfo(contentUri, description, linkUri);
        }

        @Override
        public Uri getContentUri() {
            return info.getContentUri();
        }

        @Override
        public ClipDescription getDescription() {
            return info.getDescription();
        }

        @Override
        public Uri getLinkUri() {
            return info.getLinkUri();
        }

        @Override
        public void requestPermission() {
            // Delegates to the platform, which grants temporary read access to the content URI.
            info.requestPermission();
        }

        @Override
        public Object getUnderlying() {
            return info;
        }
    }

    public static final class FallbackContentInfo implements ContentInfo {
        public final Uri contentUri;

        public final ClipDescription description;

        public final Uri linkUri;

        public FallbackContentInfo(Uri contentUri,
                                   ClipDescription description,
                                   Uri linkUri) {
            this.contentUri = contentUri;
            this.description = description;
            this.linkUri = linkUri;
        }

        @Override
        public Uri getContentUri() {
            return contentUri;
        }
        @Override
        public ClipDescription getDescription() {
            return description;
        }
        @Override
        public Uri getLinkUri() {
            return linkUri;
        }
        /**
         * No platform object exists below API 25, so there is no permission to request.
         */
        @Override
        public void requestPermission() {
        }
        @Override
        public Object getUnderlying() {
            // Returns null so callers can tell there is no platform object behind this
            // implementation.
            return null;
        }
    }

    public interface ContentInfo {
        Uri getContentUri();

        ClipDescription getDescription();

        Uri getLinkUri();

        void requestPermission();

        Object getUnderlying();
    }
}
