/*
 * Integer ids for binding variables, turned into names by the mapper.
 */
package biz.obvadex.infinity.merchant;

public class BR {
    public static final int _all = 0;
    public static final int viewFragment = 1;
}
