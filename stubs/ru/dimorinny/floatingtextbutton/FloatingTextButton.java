/*
 * Stand-in for the floatingtextbutton library, which is not served here. The app only names this
 * type for a field it never uses.
 */
package ru.dimorinny.floatingtextbutton;

public class FloatingTextButton {
}
