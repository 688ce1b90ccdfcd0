package com.dalretec.modellib.data.model;

/**
 * The flag of a loaded profile (UserInfo.getTags); the same fields as the list's FlagItem.
 */
public class FlagTag extends FlagItem {
}
