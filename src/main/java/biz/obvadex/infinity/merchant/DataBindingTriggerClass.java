/*
 * Declares an empty public class with no members or behavior.
 */
package biz.obvadex.infinity.merchant;

public class DataBindingTriggerClass {
}
