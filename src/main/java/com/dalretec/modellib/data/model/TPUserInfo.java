package com.dalretec.modellib.data.model;

import java.io.Serializable;

/**
 * A third-party sign-in result (WeChat or QQ).
 */
public abstract class TPUserInfo implements Serializable {
}
