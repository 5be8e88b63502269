// Stand-in for TUICore's older BaseFragment (com.tencent.qcloud.tuicore.component.fragments): the kit's fragment base.
package com.tencent.qcloud.tuicore.component.fragments;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
}
