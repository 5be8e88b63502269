/*
 * Declares a plain enum of three constants, with no fields or methods.
 */
package com.yn.medic.home.biz;

/**介绍类型
 */
public enum IntroType {
    /**
     * Declaration order sets the ordinals to 0, 1 and 2.
     */
    feature , honor ,content
}
