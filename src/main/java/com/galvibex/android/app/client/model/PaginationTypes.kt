/*
 * Wraps a Pagination value so Gson serializes it under a "pagination" key.
 */
package com.galvibex.android.app.client.model

import com.galvibex.android.app.model.Pagination
import com.google.gson.annotations.SerializedName

class PaginationTypes(@SerializedName("pagination")
                      val pagination: Pagination)
