package base;

import e.o_2;

/** The same activity base as {@link o_2}, under the name some activities use. */
public class BaseActivity extends o_2 {
}
