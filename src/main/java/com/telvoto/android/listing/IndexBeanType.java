/*
 * Gson type token capturing IndexBean; the constructor just keeps the IndexManager it receives.
 */
package com.telvoto.android.listing;

import com.google.gson.reflect.TypeToken;
import com.telvoto.android.bean.IndexBean;

/**
 * indexBean的type包装
 */
class IndexBeanType extends TypeToken<IndexBean>
{

	final IndexManager indexManager;

	IndexBeanType(IndexManager indexManager)
	{
		super();
		this.indexManager=indexManager;
	}

}
