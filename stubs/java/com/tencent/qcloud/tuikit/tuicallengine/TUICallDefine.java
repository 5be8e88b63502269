// Stand-in for TUICallEngine's TUICallDefine: the call media type.
package com.tencent.qcloud.tuikit.tuicallengine;

public class TUICallDefine {
    public enum MediaType { Unknown, Audio, Video }
}
