// Stand-in for an unidentified Gson internal class (shrunk name) that SessionCallback(q_2) holds as
// its target; nothing of it is used.
package com.google.gson.internal.bind;

public class q_2 {
}
