package com.pribevo.tianc.entity;

/**
 * Posted by ThemeActivity after a new theme is saved; receivers read it from ThemeUtil.
 */
public class ChangeThemeEvent {
}
