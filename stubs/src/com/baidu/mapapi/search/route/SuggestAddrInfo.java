// Stand-in for the Baidu Map SDK's SuggestAddrInfo (alternatives for an ambiguous address; never
// produced here).
package com.baidu.mapapi.search.route;

public class SuggestAddrInfo {
}
