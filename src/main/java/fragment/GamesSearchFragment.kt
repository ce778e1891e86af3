package fragment

import search.SearchResultsFragment

/** The search screen's games page. */
class GamesSearchFragment : SearchResultsFragment()
