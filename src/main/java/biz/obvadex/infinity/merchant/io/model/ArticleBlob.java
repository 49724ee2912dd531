package biz.obvadex.infinity.merchant.io.model;

import java.io.Serializable;

/**
 * A file attached to an article of a map sector, listed in SvgSector's "ArticleBlobs"; nothing here
 * reads its contents.
 */
public class ArticleBlob implements Serializable {
}
