// Stand-in for TUICallEngine's CallResult: how a call ended.
package com.tencent.qcloud.tuikit.tuicallengine.state.call;

public enum CallResult { Unknown, Missed, Incoming, Outgoing }
