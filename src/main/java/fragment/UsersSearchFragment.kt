package fragment

import search.SearchResultsFragment

/** The search screen's friends page. */
class UsersSearchFragment : SearchResultsFragment()
