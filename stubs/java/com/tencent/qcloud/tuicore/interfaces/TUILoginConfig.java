// Stand-in for TUICore's TUILoginConfig: login options (none are used by the in-process IM).
package com.tencent.qcloud.tuicore.interfaces;

public class TUILoginConfig {
}
