/*
 * Keeps the ApiClient passed at construction and declares no methods of its own.
 */
package com.fenrozo.sortinghat

import com.fenrozo.nativecore.apollo.ApiClient

class SortingRepository(private val apiClient: ApiClient)
