package sylanor.controllers;

import android.util.Log;

import au.com.dravavel.DravaVel;

import com.loopj.android.http.RequestParams;

import sylanor.controllers.handlers.AppHandler;
import sylanor.data.ArtistsData;
import sylanor.data.ArtistsTypesData;
import sylanor.data.EventData;
import sylanor.data.EventTypeData;
import sylanor.data.GenresData;
import sylanor.data.RegionsData;
import sylanor.data.StateData;
import sylanor.data.TempoData;
import sylanor.data.VenueTypesData;
import sylanor.database.AppDatabase;
import sylanor.dataentry.InsertArtistBankAccountData;
import sylanor.dataentry.InsertArtistDetailsData;
import sylanor.dataentry.InsertArtistFeedEventsData;
import sylanor.dataentry.InsertArtistTypesData;
import sylanor.dataentry.InsertEventDetailData;
import sylanor.dataentry.InsertEventTypeData;
import sylanor.dataentry.InsertGenresData;
import sylanor.dataentry.InsertHirerCardData;
import sylanor.dataentry.InsertProfileDetailsData;
import sylanor.dataentry.InsertRegionsData;
import sylanor.dataentry.InsertStateCityData;
import sylanor.dataentry.InsertVenueTypesData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Singleton facade over WebServiceController. Each request method passes its arguments through
 * unchanged and turns the StandardJSONResponse into AppHandler calls. The shared rule is that
 * status code 0 takes the success branch and any other code takes the failure branch. On success,
 * completion("") means "done, nothing to read". Methods that return data pass the whole response
 * through getStandardJsonResponse instead. On failure, most methods pass the server's status
 * message to completion. Some success branches first write the response data into the local
 * database through an Insert* class. The get*Data methods at the bottom read those tables back and
 * return null instead of an empty list.
 */
public class AppController {
    private static AppController sharedInstance;

    private AppController() {

    }

    /**
     * Created lazily on the first call and then reused for the rest of the process. The
     * constructor is private, so this is the only way to get an instance.
     */
    public static AppController getInstance() {
        if (sharedInstance == null) {
            sharedInstance = new AppController();
        }
        return sharedInstance;
    }


    /**
     * Callback used by uploadMusicVideo and editMusicVideo to pass upload progress from
     * WebServiceControllerHandler.progressUpdate to the caller.
     */
    public interface videoProgressUpdate
    {
        void progressUpdate(long progress);
    }

    /**
     * Downloads the state list and writes it locally before signalling. getStatesData() reads what
     * this stores.
     */
    public void getStates(final AppHandler appHandler) {
        WebServiceController.getInstance().getStates(new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    // The insert happens before completion(""), so a caller can read states from
                    // the database inside its callback.
                    new InsertStateCityData(DravaVel.dravaVel.getApplicationContext(),response.getData()).insertDataToDB();
                    appHandler.completion("");
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    /**
     * Downloads the regions for one state and stores them before calling completion("").
     * getRegionsData reads them back.
     */
    public void getRegions(String stateId, final AppHandler appHandler) {
        WebServiceController.getInstance().getRegions(stateId, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    new InsertRegionsData(DravaVel.dravaVel.getApplicationContext(),response.getData()).insertDataToDB();
                    appHandler.completion("");
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    /**
     * Unlike getStates and getRegions, a successful response is not stored. The caller gets only
     * completion("") and no data.
     */
    public void getSuburbs(String stateId, final AppHandler appHandler) {
        WebServiceController.getInstance().getSuburbs(stateId, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.completion("");
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }


    /**
     * Stores venue types locally before completion(""). getVenueDatas() reads them back.
     */
    public void getVenueTypes(final AppHandler appHandler) {
        WebServiceController.getInstance().getVenueTypes(new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    new InsertVenueTypesData(DravaVel.dravaVel.getApplicationContext(),response.getData()).insertDataToDB();
                    appHandler.completion("");
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    /**
     * This overload forwards isForced to WebServiceController. On success it stores the artist
     * types and passes the whole response. The no-flag overload below stores the same data but
     * reports only completion("").
     */
    public void getArtists(boolean isForced,final AppHandler appHandler) {
        WebServiceController.getInstance().getArtistTypes(isForced,new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    // The artist types are written before the handler is called, so
                    // getArtistsTypes() can read them from inside the callback.
                    new InsertArtistTypesData(DravaVel.dravaVel.getApplicationContext(),response.getData()).insertDataToDB();
                    appHandler.getStandardJsonResponse(response);
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    /**
     * Same storage as the isForced overload, but the caller receives completion("") instead of the
     * response.
     */
    public void getArtists(final AppHandler appHandler) {
        WebServiceController.getInstance().getArtistTypes(new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    new InsertArtistTypesData(DravaVel.dravaVel.getApplicationContext(),response.getData()).insertDataToDB();
                    appHandler.completion("");
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    /**
     * Tempo data is not stored locally. The full response goes straight to the handler.
     */
    public void getTempo(final AppHandler appHandler) {
        WebServiceController.getInstance().getTempo(new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.getStandardJsonResponse(response);
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    /**
     * Stores genres before completion(""). getGenresData() reads them back.
     */
    public void getGenres(final AppHandler appHandler) {
        WebServiceController.getInstance().getGenres(new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    new InsertGenresData(DravaVel.dravaVel.getApplicationContext(),response.getData()).insertDataToDB();
                    appHandler.completion("");
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    /**
     * Stores event types locally. The caller gets only completion("") on success.
     */
    public void getEventType(final AppHandler appHandler) {
        WebServiceController.getInstance().getEventType(new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    new InsertEventTypeData(DravaVel.dravaVel.getApplicationContext(),response.getData()).insertDataToDB();
                    appHandler.completion("");
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    /**
     * Sends the registration fields unchanged. Success returns no data, only completion("").
     */
    public void preArtistAccessCodeRegistration(String firstName, String lastName, String email, String contact, String postCode,
                                                String code, String purchaseCode, final AppHandler appHandler) {
        WebServiceController.getInstance().preArtistAccessCodeRegistration(firstName, lastName, email, contact, postCode,
                code, purchaseCode, new WebServiceControllerHandler() {
                    @Override
                    public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                        if (response.getStatusCode() == 0) {
                            appHandler.completion("");
                        } else {
                            appHandler.completion(response.getStatusMessage());
                        }
                    }
                });
    }

    /**
     * Returns the full response on success. On failure, only the status message is passed.
     */
    public void checkforBeyondTheValley(final AppHandler appHandler) {
        WebServiceController.getInstance().checkforBeyondTheValley(new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.getStandardJsonResponse(response);
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    /**
     * The users list is passed through to the web layer as given. Success is signalled with
     * completion("").
     */
    public void artistInterest(String artistId, String venueId, String gigId, String refId, List<String> users,
                               String status, String tempo, String venueType, String genre, String venueName, final AppHandler appHandler) {
        WebServiceController.getInstance().artistInterest(artistId, venueId, gigId, refId,users, status, tempo, venueType,
                genre, venueName, new WebServiceControllerHandler() {
                    @Override
                    public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                        if (response.getStatusCode() == 0) {
                            appHandler.completion("");
                        } else {
                            appHandler.completion(response.getStatusMessage());
                        }
                    }
                });
    }


    /**
     * Forwards registration fields and the users list unchanged. Success is reported as
     * completion("").
     */
    public void nonStateregisterArtist(String firstName, String lastName, String email, String contact, List<String> users,
                                       String referrel, String genre, String venueName, final AppHandler appHandler) {
        WebServiceController.getInstance().nonStateregisterArtist(firstName, lastName, email, contact, users, referrel,
                genre, venueName, new WebServiceControllerHandler() {
                    @Override
                    public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                        if (response.getStatusCode() == 0) {
                            appHandler.completion("");
                        } else {
                            appHandler.completion(response.getStatusMessage());
                        }
                    }
                });
    }

    /**
     * The password is passed through as given. Success is reported with completion("") and no
     * response body.
     */
    public void registerHirer(String firstName, String lastName, String contact, String email, String password,
                              String venueName, String venueType, String artistType, final AppHandler appHandler) {
        WebServiceController.getInstance().registerHirer(firstName, lastName, contact, email, password,  venueName,
                venueType, artistType, new WebServiceControllerHandler() {
                    @Override
                    public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                        if (response.getStatusCode() == 0) {
                            appHandler.completion("");
                        } else {
                            appHandler.completion(response.getStatusMessage());
                        }
                    }
                });
    }


    /**
     * Forwards the fields unchanged. The caller learns only success (completion("")) or the
     * server's message.
     */
    public void interestHirer(String hirerId, String artistId, String eventId, String date,
                              String status, String reason, String Others,String message, final AppHandler appHandler) {
        WebServiceController.getInstance().interestHirer(hirerId, artistId, eventId, date,
                status,   reason, Others, message,     new WebServiceControllerHandler() {
                    @Override
                    public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                        if (response.getStatusCode() == 0) {
                            appHandler.completion("");
                        } else {
                            appHandler.completion(response.getStatusMessage());
                        }
                    }
                });
    }


    /**
     * On success the artist details in the response are stored locally before completion("").
     * getArtistDetails can then read them.
     */
    public void getArtistAccessCode(String email, String accessCode, final AppHandler appHandler) {
        WebServiceController.getInstance().getArtistAccessCode(email, accessCode,  new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    new InsertArtistDetailsData(DravaVel.dravaVel.getApplicationContext(),response.getData()).insertDataToDB();
                    appHandler.completion("");
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    // add artist

    public void addArtist(String name, String firstName, String lastName, String contact, String email, String username,
                          String password, String genre, String youtube, String spotify,
                          JSONObject object, String complete,final AppHandler appHandler) {
        WebServiceController.getInstance().addArtist(name, firstName, lastName, contact, email, username,
                password, genre, youtube, spotify, object, complete, new WebServiceControllerHandler() {
                    @Override
                    public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                        if (response.getStatusCode() == 0) {
                            appHandler.completion("");
                        } else {
                            appHandler.completion(response.getStatusMessage());
                        }
                    }
                });
    }

    //get artist disclimer

    public void getArtistDisclimer(String artistId, String hirerId, final AppHandler appHandler) {
        WebServiceController.getInstance().getArtistDisclimer(artistId, hirerId,  new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                // Two callbacks fire on success in this order: completion("") first, then
                // getJsonData. A handler that ends its screen on completion runs before the data
                // arrives.
                if (response.getStatusCode() == 0) {
                    appHandler.completion("");
                    // The first argument is the status code made into a string. On this branch it
                    // is always "0", because 0 + "" gives "0".
                    appHandler.getJsonData(""+response.getStatusCode(), response.getData());
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    /**
     * Stores the returned bank accounts locally and then signals completion("").
     */
    public void getArtistBankAccounts(String hirerId, final AppHandler appHandler) {
        WebServiceController.getInstance().getArtistBankAccounts(hirerId,  new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    new InsertArtistBankAccountData(DravaVel.dravaVel.getApplicationContext(),response.getData()).insertDataToDB();
                    appHandler.completion("");
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    /**
     * Hirer bank accounts are stored through InsertArtistBankAccountData, the same class
     * getArtistBankAccounts uses. Hirer and artist accounts therefore go to whatever table that
     * class writes.
     */
    public void getHirerBankAccounts(String hirerId, final AppHandler appHandler) {
        WebServiceController.getInstance().getHirerBankAccounts(hirerId,  new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    new InsertArtistBankAccountData(DravaVel.dravaVel.getApplicationContext(),response.getData()).insertDataToDB();
                    appHandler.completion("");
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    /**
     * Paging values travel as Strings here. getPastEventCopy uses ints. The full response is
     * passed on success.
     */
    public void getArtistEarning(String artistId, String status, String pageNumber, String pageSize,
                                 final AppHandler appHandler) {
        WebServiceController.getInstance().getArtistEarning(artistId, status, pageNumber, pageSize,  new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.getStandardJsonResponse(response);
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    /**
     * The JSONObject is forwarded as built by the caller. The full response is passed on success.
     */
    public void getArtistEarningInvoice(final JSONObject jsonObject, final AppHandler appHandler) {
        WebServiceController.getInstance().getArtistEarningInvoice(jsonObject,  new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.getStandardJsonResponse(response);
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    /**
     * Both branches pass the server's status message to completion. The success branch does not
     * pass "". The callback cannot tell success from failure by checking for an empty string. It
     * only receives whatever message the server put in the response.
     */
    public void sendInvoice(final JSONObject jsonObject, final AppHandler appHandler) {
        WebServiceController.getInstance().sendInvoice(jsonObject,  new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.completion(response.getStatusMessage());
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    /**
     * Same contract as sendInvoice. Completion always receives response.getStatusMessage(),
     * whether or not the status code is 0.
     */
    public void deleteInvoice(final JSONObject jsonObject, final AppHandler appHandler) {
        WebServiceController.getInstance().deleteInvoice(jsonObject,  new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.completion(response.getStatusMessage());
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    /**
     * Success uses the one-argument getJsonData with only the data part of the response. No status
     * code is passed.
     */
    public void getvenueList(final JSONObject jsonObject, final AppHandler appHandler) {
        WebServiceController.getInstance().getvenueList(jsonObject,  new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.getJsonData(response.getData());
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    /**
     * Forwards the visibility and auto flags as strings. Failure passes the server's status
     * message.
     */
    public void toggleIndustryReview(String userId, String profileVisibility,String auto,
                                 final AppHandler appHandler) {
        WebServiceController.getInstance().toggleIndustryReview(userId, profileVisibility, auto, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.completion("");
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    /**
     * The full response is passed on success. On failure only the message is passed.
     */
    public void getIndustryReview(String artistId, String status, final AppHandler appHandler) {
        WebServiceController.getInstance().getIndustryReview(artistId, status,  new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.getStandardJsonResponse(response);
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    /**
     * Same shape as toggleIndustryReview, but for gig reviews.
     */
    public void toggleGIGReview(String userId, String profileVisibility,String auto,
                                 final AppHandler appHandler) {
        WebServiceController.getInstance().toggleGIGReview(userId, profileVisibility, auto, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.completion("");
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    /**
     * The raw response text is logged before the status branch. Success forwards the full
     * response.
     */
    public void getGIGReview(String artistId, String status, final AppHandler appHandler) {
        WebServiceController.getInstance().getGIGReview(artistId, status,  new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                Log.v("fsdfsdfdf",jsonString);

                if (response.getStatusCode() == 0) {
                    appHandler.getStandardJsonResponse(response);
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    /**
     * Returns payment data as the full response on success.
     */
    public void getHirerPayment(String userId,String accountId,final AppHandler appHandler)
    {
        WebServiceController.getInstance().getHirerPayment(userId,accountId,new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {

                if(response.getStatusCode() == 0)
                {
                    appHandler.getStandardJsonResponse(response);
                }else{
                    appHandler.completion(response.getStatusMessage());
                }

            }
        });
    }

    /**
     * Updates an artist bank account. No local copy is refreshed here, so stored accounts stay as
     * they were until getArtistBankAccounts runs again.
     */
    public void editBankAccount(String id, String accountId, String bankName, String accountHolderName, String bkBsb,String bkAccNo,String artistId,
                                String type,final AppHandler appHandler) {
        WebServiceController.getInstance().editBankAccount(id, accountId, bankName, accountHolderName, bkBsb, bkAccNo, artistId, type,
                new WebServiceControllerHandler() {
                    @Override
                    public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                        if (response.getStatusCode() == 0) {
                            appHandler.completion("");
                        } else {
                            appHandler.completion(response.getStatusMessage());
                        }
                    }
                });
    }
    /**
     * The hirer variant of editBankAccount, with the same argument order and the same reporting.
     */
    public void hirereditBankAccount(String id, String accountId, String bankName, String accountHolderName, String bkBsb,String bkAccNo,String artistId,
                                String type,final AppHandler appHandler) {
        WebServiceController.getInstance().hirereditBankAccount(id, accountId, bankName, accountHolderName, bkBsb, bkAccNo, artistId, type,
                new WebServiceControllerHandler() {
                    @Override
                    public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                        if (response.getStatusCode() == 0) {
                            appHandler.completion("");
                        } else {
                            appHandler.completion(response.getStatusMessage());
                        }
                    }
                });
    }
    /**
     * Removes an account on the server only. The local bank account rows are not touched here.
     */
    public void removeBankAccount(String id, String accountId,String type,final AppHandler appHandler) {
        WebServiceController.getInstance().removeBankAccount(id, accountId, type, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.completion("");
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    /**
     * The hirer variant of removeBankAccount. Local rows are not changed.
     */
    public void hirerremoveBankAccount(String id, String accountId,String type,final AppHandler appHandler) {
        WebServiceController.getInstance().hirerremoveBankAccount(id, accountId, type, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.completion("");
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    /**
     * Adds an account on the server and reports only completion("").
     */
    public void addBankAccount(String id, String bankName, String accountHolderName, String bkBsb, String bkAccNo ,
                               String artistId, String type,final AppHandler appHandler)
    {
        WebServiceController.getInstance().addBankAccount(id,bankName,accountHolderName,bkBsb,bkAccNo,artistId,type,new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {

                if(response.getStatusCode() == 0)
                {
                    appHandler.completion("");
                }else{
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    /**
     * The hirer variant. Unlike addBankAccount, it also returns the full response on success.
     */
    public void hireraddBankAccount(String id, String bankName, String accountHolderName, String bkBsb, String bkAccNo ,
                               String artistId, String type,final AppHandler appHandler)
    {
        WebServiceController.getInstance().hireraddBankAccount(id,bankName,accountHolderName,bkBsb,bkAccNo,artistId,type,new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                // On success the handler gets the full response first and then completion("").
                // Code that reacts to completion can rely on the response callback having already
                // run.
                if(response.getStatusCode() == 0)
                {
                     appHandler.getStandardJsonResponse(response);
                    appHandler.completion("");
                }else{
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    public void getArtistAgreement( final AppHandler appHandler) {
        WebServiceController.getInstance().getArtistAgreement( new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                // Same two-step success contract as getArtistDisclimer: completion("") first, then
                // getJsonData("0", data).
                if (response.getStatusCode() == 0) {
                    appHandler.completion("");
                    appHandler.getJsonData(""+response.getStatusCode(), response.getData());
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }


    public void getAddNewEventHirerAgreement(String artistId, final AppHandler appHandler) {
        WebServiceController.getInstance().getAddNewEventHirerAgreement( artistId, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                // Success sends completion("") and then getJsonData with "0" and the response
                // data.
                if (response.getStatusCode() == 0) {
                    appHandler.completion("");
                    appHandler.getJsonData(""+response.getStatusCode(), response.getData());
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    /**
     * Success is reported as completion("") with no data.
     */
    public void deleteArtistProfile(String profileId, String status, final AppHandler appHandler) {
        WebServiceController.getInstance().deleteArtistProfile( profileId,status, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.completion("");
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    /**
     * Same contract as deleteArtistProfile, for the hirer side.
     */
    public void deleteHirerProfile(String profileId, String status, final AppHandler appHandler) {
        WebServiceController.getInstance().deleteHirerProfile( profileId,status, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.completion("");
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    /**
     * Forwards the field values in order. A String-only signature means a shifted argument still
     * compiles.
     */
    public void setArtistProfile(String name, String firstName, String lastName, String contact, String email, String username, String password,
                                 String genre, String venueName, String venueType, String youtube, String spotify, String soundcloud,
                                 String completeProfile, String id, String status, final AppHandler appHandler) {
        WebServiceController.getInstance().setArtistProfile(name, firstName, lastName, contact, email, username, password,
                genre, venueName, venueType, youtube, spotify, soundcloud, completeProfile, id, status, new WebServiceControllerHandler() {
                    @Override
                    public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                        if (response.getStatusCode() == 0) {
                            appHandler.completion("");
                        } else {
                            appHandler.completion(response.getStatusMessage());
                        }
                    }
                });
    }


    /**
     * Sends prebuilt RequestParams and returns completion("") on success.
     */
    public void setArtistProfileJSON(RequestParams requestParams, final AppHandler appHandler) {
        WebServiceController.getInstance().setArtistProfileJSON(requestParams, new WebServiceControllerHandler() {
                    @Override
                    public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                        if (response.getStatusCode() == 0) {
                            appHandler.completion("");
                        } else {
                            appHandler.completion(response.getStatusMessage());
                        }
                    }
                });
    }

    /**
     * Here the profile is written before the handler is called. This is the reverse of the edit
     * methods. Callbacks can read the saved profile straight away.
     */
    public void setAdditionalProfileV2(RequestParams requestParams, final AppHandler appHandler) {
        WebServiceController.getInstance().setAdditionalProfileV2(requestParams, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    new InsertProfileDetailsData(DravaVel.dravaVel.getApplicationContext(),response.getData()).insertDataToDB();
                    appHandler.getStandardJsonResponse(response);
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }


    /**
     * Stores the profile first and then forwards the full response, the same order as
     * setAdditionalProfileV2.
     */
    public void setAdditionalProfile(RequestParams requestParams, final AppHandler appHandler) {
        WebServiceController.getInstance().setAdditionalArtistProfile(requestParams, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    new InsertProfileDetailsData(DravaVel.dravaVel.getApplicationContext(),response.getData()).insertDataToDB();
                    appHandler.getStandardJsonResponse(response);

                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    /**
     * Completion runs before the profile data is written to the local database. A callback that
     * reads profile rows synchronously during completion runs ahead of this insert.
     */
    public void editArtistProfile(RequestParams requestParams, final AppHandler appHandler) {
        WebServiceController.getInstance().editArtistProfile(requestParams, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    // Completion fires first. Moving the insert above it would make the new
                    // profile readable from the callback.
                    appHandler.completion("");
                    new InsertProfileDetailsData(DravaVel.dravaVel.getApplicationContext(),response.getData()).insertDataToDB();
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    /**
     * Same order as editArtistProfile: completion("") is sent before InsertProfileDetailsData
     * writes the response.
     */
    public void editArtistProfileV2(RequestParams requestParams, final AppHandler appHandler) {
        WebServiceController.getInstance().editArtistProfileV2(requestParams, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.completion("");
                    new InsertProfileDetailsData(DravaVel.dravaVel.getApplicationContext(),response.getData()).insertDataToDB();
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }


    /**
     * Returns the full upload response on success.
     */
    public void uploadInstumentImage(RequestParams requestParams, final AppHandler appHandler) {
        WebServiceController.getInstance().uploadInstumentImage(requestParams, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.getStandardJsonResponse(response);
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    /**
     * Completion fires before the hirer profile is written locally, as in the artist edit methods.
     */
    public void editHirerProfile(RequestParams requestParams, final AppHandler appHandler) {
        WebServiceController.getInstance().editHirerProfile(requestParams, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.completion("");
                    new InsertProfileDetailsData(DravaVel.dravaVel.getApplicationContext(),response.getData()).insertDataToDB();
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    /**
     * Unlike setHirerAdditionalProfile, a successful call here writes nothing locally and returns
     * no data.
     */
    public void setHirerProfile(RequestParams requestParams, final AppHandler appHandler) {
        WebServiceController.getInstance().setHirerProfile(requestParams, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.completion("");
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    /**
     * Stores the profile first and then forwards the full response.
     */
    public void setHirerAdditionalProfile(RequestParams requestParams, final AppHandler appHandler) {
        WebServiceController.getInstance().setHirerAdditionalProfile(requestParams, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    new InsertProfileDetailsData(DravaVel.dravaVel.getApplicationContext(),response.getData()).insertDataToDB();
                    appHandler.getStandardJsonResponse(response);
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }


    /**
     * Both branches forward the full response. A non-zero status code is not turned into a
     * completion message. The handler must check getStatusCode() itself to tell a failed login
     * from a successful one.
     */
    public void loginSocial(JSONObject jsonObject,final AppHandler appHandler)
    {
        WebServiceController.getInstance().loginSocial(jsonObject, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if(response.getStatusCode() == 0)
                {
                    appHandler.getStandardJsonResponse(response);
                }else{
                    appHandler.getStandardJsonResponse(response);
                }
            }
        });
    }

    /**
     * Success and failure both go to getStandardJsonResponse. The caller decides the outcome from
     * the status code inside the response.
     */
    public void verifyEmail(String email,final AppHandler appHandler)
    {
        WebServiceController.getInstance().verifyEmail(email, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if(response.getStatusCode() == 0)
                {
                    appHandler.getStandardJsonResponse(response);
                }else{
                    appHandler.getStandardJsonResponse(response);
                }
            }
        });
    }

    /**
     * Success and failure both reach getStandardJsonResponse. The handler's completion callback is
     * never invoked by this method.
     */
    public void login(String email,String password,final AppHandler appHandler)
    {
        WebServiceController.getInstance().login(email, password, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if(response.getStatusCode() == 0)
                {
                    appHandler.getStandardJsonResponse(response);
                }else{
                    appHandler.getStandardJsonResponse(response);
                }
            }
        });
    }

    /**
     * Both outcomes are forwarded whole. The caller must branch on getStatusCode().
     */
    public void getPublicProfile(JSONObject jsonObject,final AppHandler appHandler)
    {
        WebServiceController.getInstance().getPublicProfile(jsonObject,new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if(response.getStatusCode() == 0)
                {
                    appHandler.getStandardJsonResponse(response);
                }else{
                    appHandler.getStandardJsonResponse(response);
                }
            }
        });
    }

    /**
     * Both branches forward the whole response, so the caller must branch on its status code.
     */
    public void getSupplierWithHashcode(JSONObject jsonObject, final AppHandler appHandler)
    {
        WebServiceController.getInstance().getSupplierWithHashcode(jsonObject,new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if(response.getStatusCode() == 0)
                {
                    appHandler.getStandardJsonResponse(response);
                }else{
                    appHandler.getStandardJsonResponse(response);
                }
            }
        });
    }

    /**
     * Both branches forward the whole response. Completion is never called from here.
     */
    public void refreshProfies(String contact,final AppHandler appHandler)
    {
        WebServiceController.getInstance().refreshProfies(contact,new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if(response.getStatusCode() == 0)
                {
                    appHandler.getStandardJsonResponse(response);
                }else{
                    appHandler.getStandardJsonResponse(response);
                }
            }
        });
    }

    /**
     * The full response is forwarded regardless of status code.
     */
    public void giginsightless(String id,String artistId,final AppHandler appHandler)
    {
        WebServiceController.getInstance().giginsightless(id,artistId,new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if(response.getStatusCode() == 0)
                {
                    appHandler.getStandardJsonResponse(response);
                }else{
                    appHandler.getStandardJsonResponse(response);
                }
            }
        });
    }

    /**
     * The full response is forwarded regardless of status code, as in giginsightless.
     */
    public void giginsightall(String id,String artistId,final AppHandler appHandler)
    {
        WebServiceController.getInstance().giginsightall(id,artistId,new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if(response.getStatusCode() == 0)
                {
                    appHandler.getStandardJsonResponse(response);
                }else{
                    appHandler.getStandardJsonResponse(response);
                }
            }
        });
    }

    /**
     * The full response is forwarded regardless of status code.
     */
    public void socialaccountcount(String id,String artistId,final AppHandler appHandler)
    {
        WebServiceController.getInstance().socialaccountcount(id,artistId,new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if(response.getStatusCode() == 0)
                {
                    appHandler.getStandardJsonResponse(response);
                }else{
                    appHandler.getStandardJsonResponse(response);
                }
            }
        });
    }

    /**
     * The full response is forwarded regardless of status code. The caller reads the status and
     * data itself.
     */
    public void checkindustryreview(String userId,String status,String hirerId,final AppHandler appHandler)
    {
        WebServiceController.getInstance().checkindustryreview(userId,status,hirerId,new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if(response.getStatusCode() == 0)
                {
                    appHandler.getStandardJsonResponse(response);
                }else{
                    appHandler.getStandardJsonResponse(response);
                }
            }
        });
    }

    /**
     * Success returns completion(""). Failure returns the server's message.
     */
    public void industryreview(JSONObject jsonObject,final AppHandler appHandler)
    {
        WebServiceController.getInstance().industryreview(jsonObject,new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if(response.getStatusCode() == 0)
                {
                    appHandler.completion("");
                }else{
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    /**
     * Adds a social account and signals completion("") on success.
     */
    public void addsocialaccount(JSONObject jsonObject,final AppHandler appHandler)
    {
        WebServiceController.getInstance().addsocialaccount(jsonObject,new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if(response.getStatusCode() == 0)
                {
                    appHandler.completion("");
                }else{
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    /**
     * Same reporting as addsocialaccount.
     */
    public void disconnectAccount(JSONObject jsonObject,final AppHandler appHandler)
    {
        WebServiceController.getInstance().disconnectAccount(jsonObject,new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if(response.getStatusCode() == 0)
                {
                    appHandler.completion("");
                }else{
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    /**
     * Same reporting as addsocialaccount.
     */
    public void toggleShowOnProfile(JSONObject jsonObject,final AppHandler appHandler)
    {
        WebServiceController.getInstance().toggleShowOnProfile(jsonObject,new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if(response.getStatusCode() == 0)
                {
                    appHandler.completion("");
                }else{
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    /**
     * Both branches forward the full response. The handler sees the status code and message
     * directly instead of a completion string.
     */
    public void updateHirerUserSetting(String userId, String accessToken, String marketingUpdates,String notifyEventMatch,
                                         String notifyArtistUpdate,  String alertPayemntProcessed,
                                         String alertRemittanceDate, String remittanceCycleId, String paymentGateway,final AppHandler appHandler) {
        WebServiceController.getInstance().updateHirerUserSetting(userId, accessToken, marketingUpdates,  notifyEventMatch,
                notifyArtistUpdate, alertPayemntProcessed,
                alertRemittanceDate, remittanceCycleId, paymentGateway,  new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.getStandardJsonResponse(response);
                } else {
                    appHandler.getStandardJsonResponse(response);
                }
            }
        });
    }

    /**
     * Same contract as updateHirerUserSetting. Every outcome arrives through
     * getStandardJsonResponse.
     */
    public void updateArtistUserSetting(String userId, String accessToken, String marketingUpdates,String notifyEventMatch,
                                        String notifyArtistUpdate,  String alertPayemntProcessed,
                                        String alertRemittanceDate, String wholeSaller, String paymentGateway,final AppHandler appHandler) {
        WebServiceController.getInstance().updateArtistUserSetting(userId, accessToken, marketingUpdates,  notifyEventMatch,
                notifyArtistUpdate, alertPayemntProcessed,
                alertRemittanceDate, wholeSaller, paymentGateway,  new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.getStandardJsonResponse(response);
                } else {
                    appHandler.getStandardJsonResponse(response);
                }
            }
        });
    }

    /**
     * Success is reported as completion("") only.
     */
    public void forgotPassword (String id, final AppHandler appHandler) {
        WebServiceController.getInstance().forgotPassword(id, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.completion("");
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    /**
     * The full response is passed on success, so the caller can read the update details from the
     * response data.
     */
    public void forceUpdateCheck (final AppHandler appHandler) {
        WebServiceController.getInstance().forceUpdateCheck( new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.getStandardJsonResponse(response);
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }


    /**
     * Signals completion("") on success.
     */
    public void resendRemittanceEmail (String id, final AppHandler appHandler) {
        WebServiceController.getInstance().resendRemittanceEmail(id, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.completion("");
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    /**
     * Signals completion("") on success.
     */
    public void resendEmail (String id, final AppHandler appHandler) {
        WebServiceController.getInstance().resendEmail(id, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.completion("");
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

     /**
      * Success means completion(""). Any other status passes the server's message.
      */
     public void emailcheck (String id, final AppHandler appHandler) {
        WebServiceController.getInstance().emailcheck (id, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.completion("");
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }


    /**
     * Forwards the password unchanged. Success is reported with completion("").
     */
    public void resetPassword (String id, String password, final AppHandler appHandler) {
        WebServiceController.getInstance().resetPassword(id, password,new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.completion("");
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }


    /**
     * Forwards the referral fields unchanged.
     */
    public void referral (String id, String name, String number, String email, String type,
                          String postal, String others, String beyond, final AppHandler appHandler) {
        WebServiceController.getInstance().referral(id, name,number,  email,type,
                postal, others, beyond, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.completion("");
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }


    /**
     * Success is reported as completion(""). No local data is cleared here.
     */
    public void logout(String id,final AppHandler appHandler)
    {
        WebServiceController.getInstance().logout(id, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if(response.getStatusCode() == 0)
                {
                    appHandler.completion("");
                }else{
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }


    /**
     * The JSON arrays are forwarded as built by the caller.
     */
    public void getSearchArtist(String id, String page,
                                String offset, JSONArray artistTypes, JSONArray tempos,
                                String cheapestPrice, JSONArray coordinates,
                                JSONArray suburbs, String distance, String date,
                                final AppHandler appHandler) {
        WebServiceController.getInstance().getSearchArtist(id,page, offset, artistTypes, tempos,
                cheapestPrice, coordinates, suburbs, distance, date, new WebServiceControllerHandler() {
                    @Override
                    public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                        // The order is completion("") first, then the full response. This is the
                        // reverse of hireraddBankAccount.
                        if (response.getStatusCode() == 0) {
                            appHandler.completion("");
                            appHandler.getStandardJsonResponse(response);
                        } else {
                            appHandler.completion(response.getStatusMessage());
                        }
                    }
                });
    }

    public void getUserAgents( String hirerId, String artistId,final AppHandler appHandler)
    {
        WebServiceController.getInstance().getUserAgents(hirerId,artistId,new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if(response.getStatusCode() == 0)
                {
                    appHandler.getStandardJsonResponse(response);
                }else {
                    appHandler.completion(response.getStatusMessage());}
            }
        });
    }

    /**
     * This two-id overload neither stores anything locally nor calls completion on success. It
     * passes the full response instead. The one-id overload below does the opposite.
     */
    public void getBankCardList(String hirerId, String artistId,final AppHandler appHandler)
    {
        WebServiceController.getInstance().getBankCardList(hirerId,artistId,new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if(response.getStatusCode() == 0)
                {
                    appHandler.getStandardJsonResponse(response);
                }else {
                    appHandler.completion(response.getStatusMessage());}
            }
        });
    }

    /**
     * lastId is forwarded as given for the server's paging. The full response is passed on
     * success.
     */
    public void getChatLists(String id, String token, String offerId, String lastId,
                             final AppHandler appHandler) {
        WebServiceController.getInstance().getChatList(id, token, offerId, lastId, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.getStandardJsonResponse(response);
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    /**
     * The call below does not use this method's parameter order. It passes messege and cardDetails
     * before eventDatas. Keep the argument order in step with WebServiceController.makeOffer
     * whenever either signature changes. Every argument between auth and cantPlay has a distinct
     * type, so some swaps would still compile.
     */
    public void makeOffer(String hirerId, String artistId, String status, String auth, List<EventData> eventDatas,
                          String messege, JSONObject cardDetails,String offerAmout,JSONArray cantPlay,final AppHandler appHandler) {
        // The argument order here is auth, messege, cardDetails, eventDatas, offerAmout, cantPlay.
        // The order above is auth, eventDatas, messege, cardDetails, offerAmout, cantPlay.
        WebServiceController.getInstance().makeOffer(hirerId, artistId, status, auth,messege, cardDetails,eventDatas,offerAmout,cantPlay,new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.getStandardJsonResponse(response);
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }
    /**
     * The event JSON and the card array are forwarded unchanged. The full response is passed on
     * success.
     */
    public void makeOfferAfterAddEvent(String hirerId, String artistId, JSONObject eventJson, JSONArray cardDetails,
                                       final AppHandler appHandler) {
        WebServiceController.getInstance().makeOfferAfterAddEvent(hirerId, artistId, eventJson, cardDetails, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.getStandardJsonResponse(response);
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    /**
     * Success is reported as completion("") only.
     */
    public void withdrawOffer(String userId, String offerId, final AppHandler appHandler) {
        WebServiceController.getInstance().withdrawOffer(userId, offerId, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.completion("");

                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }


    /**
     * Success is reported as completion("") only.
     */
    public void markviewed(String userId, String hirerid, String offerId, final AppHandler appHandler) {
        WebServiceController.getInstance().markviewed(userId, hirerid, offerId, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.completion("");

                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    /**
     * Same reporting as withdrawOffer.
     */
    public void artistCancelBookedDone(String id, String artist, String offerId, final AppHandler appHandler) {
        WebServiceController.getInstance().artistCancelBookedDone(id, artist, offerId, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.completion("");

                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    /**
     * Same reporting as withdrawOffer.
     */
    public void musoBookevent(String userId, String artistId, String offerId, final AppHandler appHandler) {
        WebServiceController.getInstance().musoBookevent(userId, artistId, offerId, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.completion("");

                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    /**
     * The boolean val is forwarded to the web layer as given.
     */
    public void addToGigFeed(String userId, String artistId, String pageName, boolean val, final AppHandler appHandler) {
        WebServiceController.getInstance().addToGigFeed(userId, artistId, pageName, val, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.completion("");

                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    /**
     * Books several events in one call. The eventIds array is forwarded unchanged.
     */
    public void musoBookMultipleevent(String userId, String artistId, JSONArray eventIds, final AppHandler appHandler) {
        WebServiceController.getInstance().musoBookMultipleevent(userId, artistId, eventIds, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.completion("");

                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    /**
     * Returns the full response on success so the caller can read the saved card.
     */
    public void hirerAddCard(String userId, String artistId, String cardNumber, String cardDetails,
                             final AppHandler appHandler) {
        WebServiceController.getInstance().hirerAddCard(userId, artistId, cardNumber, cardDetails, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.getStandardJsonResponse(response);
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    /**
     * The cancel reasons are returned as the full response.
     */
    public void hirerCancelReasons(String user, String token, final AppHandler appHandler) {
        WebServiceController.getInstance().hirerCancelReasons(user, token, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.getStandardJsonResponse(response);
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    /**
     * Same contract as hirerCancelReasons, for the artist side.
     */
    public void artistCancelReasons(String user, String token, final AppHandler appHandler) {
        WebServiceController.getInstance().artistCancelReasons(user, token, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.getStandardJsonResponse(response);
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    /**
     * Success gives completion("") only, with no refreshed card data.
     */
    public void hirerEditCard(String id, String artistId, String cardNumber, String cardDetails,
                              final AppHandler appHandler) {
        WebServiceController.getInstance().hirerEditCard(id, artistId, cardNumber, cardDetails, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.completion("");
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    /**
     * Removes the card on the server only. Local card rows are not touched.
     */
    public void removeCardForHirer(String id, String artistId, String cardId,
                                   final AppHandler appHandler) {
        WebServiceController.getInstance().removeCardForHirer(id, artistId, cardId, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.completion("");
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    /**
     * Creates an event from several dozen positional values. The order must match
     * WebServiceController.addNewEvent exactly. Most neighbouring parameters are Strings, so a
     * shifted argument is not caught by the compiler.
     */
    public void addNewEvent(String userdeviceid, String profileid,
                            String name, String startdate, String enddate,
                            String starttime, String endtime, String setuptime, String recurring,
                            String recurringtype, String recurringno, String autotopup, String address,
                            String venuename,
                            JSONObject place, JSONArray eventtype, JSONArray artisttype, JSONArray genre,
                            String eventtypeage, String eventtypeothertext, String  arrivalpointinstruction, String whototalktoinstruction,
                            String loadingpointinstruction, String otherinstruction, String eventbudget, String pasystem, String microphone,
                            String microphonecount, String djdeck, String djdeckmodel, JSONObject equipments, JSONObject carddetail,
                            String ipaddress, JSONArray tempo,
                            String vibe, String parkinginstruction, String mixer, String artistequipmentrequired, JSONArray equipmentimages,
                            String event_category,String virtual_link, String room, JSONArray bookingagents, String eventkind, String  supplierbrief,
                    final AppHandler appHandler)
    {

        WebServiceController.getInstance().addNewEvent(userdeviceid, profileid, name, startdate, enddate, starttime, endtime, setuptime,
                recurring, recurringtype, recurringno, autotopup,
                address, venuename, place, eventtype, artisttype, genre, eventtypeage,
                eventtypeothertext, arrivalpointinstruction, whototalktoinstruction, loadingpointinstruction, otherinstruction, eventbudget, pasystem, microphone, microphonecount,  djdeck,
                djdeckmodel, equipments, carddetail, ipaddress, tempo, vibe, parkinginstruction,  mixer,
                artistequipmentrequired, equipmentimages, event_category,virtual_link,  room, bookingagents,  eventkind,  supplierbrief,new WebServiceControllerHandler()
        {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    // The new event is stored locally before the handler sees the response. A
                    // handler that reads the event table in its callback finds the row already
                    // there.
                    new InsertEventDetailData(DravaVel.dravaVel.getApplicationContext(), response.getData()).insertDataToDB();
                    appHandler.getStandardJsonResponse(response);
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }



    /**
     * The parameter order differs from addNewEvent. Many parameters are Strings, so swapping two of
     * them compiles silently. Match each argument by name against WebServiceController.editEvent.
     */
    public  void editEvent(String eventid, String userdeviceid, String profileid, String name, String startdate,
                           String enddate, String starttime, String endtime, String setuptime, String  address, String venuename,
                           JSONObject place,  JSONArray eventtype, JSONArray artisttype,  JSONArray genres, String eventtypeage,
                        String eventtypeothertext, String arrivalpointinstruction, String whototalktoinstruction, String loadingpointinstruction, String otherinstruction, String eventbudget, String pasystem,
                           String microphone, String microphonecount, String djdeck, String djdeckmodel, JSONObject equipments, String allrecurringevents, JSONObject carddetail, JSONArray tempo,
                                 String vibe, String parkinginstruction, String mixer,  String artistequipmentrequired,  JSONArray equipmentimages,
                           String event_category, String virtual_link, String room, JSONArray bookingagents, String eventkind, String supplierbrief,  final AppHandler appHandler)
    {
     WebServiceController.getInstance().editEvent(eventid,userdeviceid,profileid,name,startdate,enddate,starttime
             ,   endtime,   setuptime,   address,   venuename,
             place,   eventtype,   artisttype,   genres,   eventtypeage,
             eventtypeothertext,   arrivalpointinstruction,   whototalktoinstruction,   loadingpointinstruction,   otherinstruction,   eventbudget, pasystem,
             microphone,   microphonecount,   djdeck,
             djdeckmodel,   equipments,   allrecurringevents,   carddetail,
             tempo,   vibe,   parkinginstruction,   mixer,   artistequipmentrequired,   equipmentimages,
             event_category,   virtual_link,   room,   bookingagents,   eventkind,   supplierbrief,
             new WebServiceControllerHandler()
     {
         @Override
         public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
             // Unlike addNewEvent, a successful edit does not write the event into the local
             // database and returns no payload. Only completion("") is sent.
             if (response.getStatusCode() == 0) {
                 appHandler.completion("");
             } else {
                 appHandler.completion(response.getStatusMessage());
             }
         }
     });


    }




    /**
     * The videoProgressUpdate argument receives every progress value the web layer reports. The
     * final result still arrives through appHandler, with the full response on success or
     * completion with the status message on failure.
     */
    public void uploadMusicVideo(RequestParams requestParams, final AppHandler appHandler,videoProgressUpdate videoProgressUpdate) {
        WebServiceController.getInstance().uploadMusicVideo(requestParams, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.getStandardJsonResponse(response);
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }

            @Override
            public void progressUpdate(long progress) {
                // The base handler runs first, then the value is forwarded unchanged to the
                // caller's listener.
                super.progressUpdate(progress);
                videoProgressUpdate.progressUpdate(progress);
            }
        });
    }
    /**
     * Same progress forwarding as uploadMusicVideo. Only the WebServiceController entry point
     * differs.
     */
    public void editMusicVideo(RequestParams requestParams, final AppHandler appHandler,videoProgressUpdate videoProgressUpdate) {
        WebServiceController.getInstance().editMusicVideo(requestParams, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.getStandardJsonResponse(response);
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }

            @Override
            public void progressUpdate(long progress) {
                // The base handler runs before the caller's listener, as in uploadMusicVideo.
                super.progressUpdate(progress);
                videoProgressUpdate.progressUpdate(progress);
            }
        });
    }


    /**
     * The full response carries the music list.
     */
    public void getMusicList(String id, String accessToken, String artistId, final AppHandler appHandler) {
        WebServiceController.getInstance().getMusicList(id, accessToken, artistId,  new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.getStandardJsonResponse(response);
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }


    /**
     * The title, offset and page values are forwarded as Strings.
     */
    public void getHirerEventsCalender(String id, String accessToken, String title, String offset, String page, final AppHandler appHandler) {
        WebServiceController.getInstance().getHirerEventsCalender(id, accessToken, title, offset, page,new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.getStandardJsonResponse(response);
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }


    /**
     * The offset and page values are forwarded as Strings.
     */
    public void getHirerEvents(String id, String accessToken, String offset, String page, final AppHandler appHandler) {
        WebServiceController.getInstance().getHirerEvents(id, accessToken,offset,page, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.getStandardJsonResponse(response);
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    /**
     * This overload takes a prebuilt JSONObject instead of separate fields.
     */
    public void getHirerEvents(JSONObject jsonObject,
                               final AppHandler appHandler) {
        WebServiceController.getInstance().getHirerEvents(jsonObject, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.getStandardJsonResponse(response);
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }


   /**
    * Paging, meta and status are ints here, unlike the String paging used elsewhere.
    */
   public void getPastEventCopy(String id, String userAgent, String pageSize, String offset, int page, int meta,
                                int status,final AppHandler appHandler)
   {
       WebServiceController.getInstance().getPastEventCopy(id,userAgent,pageSize,offset,page,meta,status,new WebServiceControllerHandler() {
           @Override
           public void completed(String endPoint, StandardJSONResponse response, String jsonString) {

               if(response.getStatusCode() == 0)
               {
                   appHandler.getStandardJsonResponse(response);
               }else{
                   appHandler.completion(response.getStatusMessage());
               }

           }
       });
   }

   /**
    * Fetches a single event by its String id.
    */
   public void getEventDetail(String hirerId, String accessToken, String eventId, final AppHandler appHandler)
   {
       WebServiceController.getInstance().getEventDetail(hirerId,accessToken,eventId,new WebServiceControllerHandler()
       {
           @Override
           public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
               if(response.getStatusCode() == 0)
               {
                   appHandler.getStandardJsonResponse(response);
               }else{
                   appHandler.completion(response.getStatusMessage());
               }
           }
       });
   }

    /**
     * This overload sends a JSONArray of event ids.
     */
    public void getEventDetail(String hirerId, String accessToken, JSONArray eventId, final AppHandler appHandler)
    {
        WebServiceController.getInstance().getEventDetail(hirerId,accessToken,eventId,new WebServiceControllerHandler()
        {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if(response.getStatusCode() == 0)
                {
                    appHandler.getStandardJsonResponse(response);
                }else{
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }


   /**
    * The full response is passed on success.
    */
   public void checkArtistCancelsBookedEvent(String id, String accesstoken,final AppHandler appHandler)
   {
       WebServiceController.getInstance().checkArtistCancelsBookedEvent(id,accesstoken, new WebServiceControllerHandler() {
           @Override
           public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
               if(response.getStatusCode()==0)
               {
                   appHandler.getStandardJsonResponse(response);
               }else{
                   appHandler.completion(response.getStatusMessage());
               }
           }
       });

   }

   /**
    * The full response is passed on success.
    */
   public void checkPendingReview(String id, String artistId,final AppHandler appHandler)
   {
       WebServiceController.getInstance().checkPendingReview(id,artistId, new WebServiceControllerHandler() {
           @Override
           public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
               if(response.getStatusCode()==0)
               {
                   appHandler.getStandardJsonResponse(response);
               }else{
                   appHandler.completion(response.getStatusMessage());
               }
           }
       });
   }

    /**
     * The hirer-side counterpart of checkPendingReview.
     */
    public void checkHirerPendingReview(String id, String artistId,final AppHandler appHandler)
    {
        WebServiceController.getInstance().checkHirerPendingReview(id,artistId, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if(response.getStatusCode()==0)
                {
                    appHandler.getStandardJsonResponse(response);
                }else{
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

   /**
    * The rating and feedback are forwarded as Strings. Success gives completion("").
    */
   public void reviewArtist(String id, String accesstoken, String  artistId, String eventId, String eventRating, String feedback,
                            String status, String offersId,final AppHandler appHandler)
   {
       WebServiceController.getInstance().reviewArtist(id,accesstoken,artistId,eventId,eventRating,feedback,status,offersId,
               new WebServiceControllerHandler() {
           @Override
           public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
               if(response.getStatusCode() == 0)
               {
                   appHandler.completion("");
               }else{
                   appHandler.completion(response.getStatusMessage());
               }
           }
       });
   }

    /**
     * Same argument order as reviewArtist.
     */
    public void reviewHirer(String id, String accesstoken, String  artistId, String eventId, String eventRating, String feedback,
                            String status, String offersId,final AppHandler appHandler)
    {
        WebServiceController.getInstance().reviewHirer(id,accesstoken,artistId,eventId,eventRating,feedback,status,offersId,
                new WebServiceControllerHandler() {
                    @Override
                    public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                        if(response.getStatusCode() == 0)
                        {
                            appHandler.completion("");
                        }else{
                            appHandler.completion(response.getStatusMessage());
                        }
                    }
                });
    }


   /**
    * The search filters are passed through as lists and Strings without any checks here.
    */
   public void getArtistEvents(String id,
                               String accessToken,
                               String searchAll,
                               String  offset,
                               List<EventTypeData> eventTypes,
                               List<ArtistsTypesData> type,
                               List<GenresData> genres,
                               String title,
                               String distance,
                               String city,
                               String state,
                               String price,
                               String cost,

                               List<String> setDate,
                               List<TempoData> setTempo,
                               String lat,
                               String longtude,
                               String minprice,
                               String maxprice,
                               String artistTravMax,
                               final AppHandler appHandler)
   {
       WebServiceController.getInstance().getArtistEvents(id,accessToken,searchAll,offset,
               eventTypes,type,genres,title,distance,city,state,price,cost,setDate,
               setTempo,lat,longtude,minprice,maxprice,artistTravMax,
               new WebServiceControllerHandler() {
           @Override
           public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
               if(response.getStatusCode()==0)
               {
                   appHandler.getStandardJsonResponse(response);
               }else{
                   appHandler.completion(response.getStatusMessage());
               }
           }
       });
   }

   /**
    * On success the feed events are stored locally. The caller gets only completion("").
    */
   public void getArtistEventsForNotification(String userId,String location,String startDate,
                                final AppHandler appHandler)
   {
       WebServiceController.getInstance().getArtistEventsForNotification(userId,location,startDate, new WebServiceControllerHandler() {
           @Override
           public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
               if(response.getStatusCode() == 0)
               {
                   new InsertArtistFeedEventsData(DravaVel.dravaVel.getApplicationContext(), response.getData()).insertDataToDB();
                   appHandler.completion("");
               }else{
                   appHandler.completion(response.getStatusMessage());
               }
           }
       });
   }

    /**
     * Passes the start and end dates through unchanged.
     */
    public void getArtistCalenderEvents(String id,String accessToken,String startDate,String endDate,String status,
                                final AppHandler appHandler)
    {
        WebServiceController.getInstance().getArtistCalenderEvents(id,accessToken,startDate,endDate,status, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if(response.getStatusCode() == 0)
                {
                    appHandler.getStandardJsonResponse(response);
                }else{
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    /**
     * Returns the full response on success.
     */
    public void getArtistBookedEvents(String id,String accessToken,String offset,String status,
                                final AppHandler appHandler)
    {
        WebServiceController.getInstance().getArtistBookedEvents(id,accessToken,offset,status, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.getStandardJsonResponse(response);
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

   /**
    * Returns the full response on success.
    */
   public void getEventsOffersList(String id,String accessToken,String postId,final AppHandler appHandler)
    {
        WebServiceController.getInstance().getEventsOffersList(id,accessToken,postId, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if(response.getStatusCode() == 0)
                {
                    appHandler.getStandardJsonResponse(response);
                }else{
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    /**
     * Only this offer action returns the full response on failure, so the caller can read the
     * response data and status code. On success the caller gets only completion("") and no
     * payload.
     */
    public void acceptOffer(String id,String accesstoken,String offerId,final AppHandler appHandler)
    {
        WebServiceController.getInstance().acceptOffer(id,accesstoken,offerId, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if(response.getStatusCode() == 0)
                {
                    appHandler.completion("");
                }else{
                    // The failure branch uses getStandardJsonResponse, not completion. A handler
                    // that only implements completion sees nothing when this call fails.
                    appHandler.getStandardJsonResponse(response);
                }
            }
        });
    }

    /**
     * Forwards the reason and free-text values. Success gives completion("").
     */
    public void declineOffer(String id,String accesstoken,String  offerId, String reason, String other, final AppHandler appHandler)
    {
        WebServiceController.getInstance().declineOffer(id,accesstoken,offerId,reason,other, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if(response.getStatusCode() == 0)
                {
                    appHandler.completion("");
                }else{
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

   /**
    * Returns the declined reasons as the full response.
    */
   public void getDeclinedReasons(String userId,final AppHandler appHandler)
   {
       WebServiceController.getInstance().getDeclinedReasons(userId, new WebServiceControllerHandler() {
           @Override
           public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
               if(response.getStatusCode() == 0)
               {
                   appHandler.getStandardJsonResponse(response);
               }else{
                   appHandler.completion(response.getStatusMessage());
               }
           }
       });
   }

    public void getDeclinedReasons(String userId,String accessToken,final AppHandler appHandler)
    {
        WebServiceController.getInstance().getDeclinedReasons(userId, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if(response.getStatusCode() == 0)
                {
                    appHandler.getStandardJsonResponse(response);
                }else{
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

   /**
    * Success gives completion("") only.
    */
   public void artistShowInterest(String id,String accesstoken,String eventId,final AppHandler appHandler)
   {
       WebServiceController.getInstance().artistShowInterest(id,accesstoken,eventId,
               new WebServiceControllerHandler() {
                   @Override
                   public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                       if(response.getStatusCode() ==0)
                       {
                           appHandler.completion("");
                       }else{
                           appHandler.completion(response.getStatusMessage());
                       }
                   }
               });
   }

    /**
     * Success gives completion("") only.
     */
    public void toggleEquipmentDisclaimer(String id,String accesstoken, final AppHandler appHandler)
    {
        WebServiceController.getInstance().toggleEquipmentDisclaimer(id,accesstoken,
                new WebServiceControllerHandler() {
                    @Override
                    public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                        if(response.getStatusCode() ==0)
                        {
                            appHandler.completion("");
                        }else{
                            appHandler.completion(response.getStatusMessage());
                        }
                    }
                });
    }



    /**
     * Success gives completion("") only.
     */
    public void toggleShowUnderAgeDisclaimer(String userId,String accesstoken, final AppHandler appHandler)
    {
        WebServiceController.getInstance().toggleShowUnderAgeDisclaimer(userId,accesstoken,
                new WebServiceControllerHandler() {
                    @Override
                    public void completed(String endPoint,
                                          StandardJSONResponse response,
                                          String jsonString) {
                        if(response.getStatusCode() ==0)
                        {
                            appHandler.completion("");
                        }else{
                            appHandler.completion(response.getStatusMessage());
                        }
                    }
                });
    }

    /**
     * The reverse of artistShowInterest, with the same reporting.
     */
    public void artistUnShowInterest(String id,String accesstoken,String eventId,final AppHandler appHandler)
    {
        WebServiceController.getInstance().artistUnShowInterest(id,accesstoken,eventId,
                new WebServiceControllerHandler() {
                    @Override
                    public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                        if(response.getStatusCode() ==0)
                        {
                            appHandler.completion("");
                        }else{
                            appHandler.completion(response.getStatusMessage());
                        }
                    }
                });
    }

   /**
    * The full response is passed on success.
    */
   public void notificationSettings(String userId,String accessToken, final AppHandler appHandler)
   {
       WebServiceController.getInstance().notificationSettings(userId,accessToken,new WebServiceControllerHandler()
       {
           @Override
           public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
               if(response.getStatusCode() == 0)
               {
                   appHandler.getStandardJsonResponse(response);
               }else{
                   appHandler.completion(response.getStatusMessage());
               }
           }
       });
   }

    /**
     * The full response is passed on success.
     */
    public void getNotificationPrefrences(String userId,String accessToken, final AppHandler appHandler)
    {
        WebServiceController.getInstance().getNotificationPrefrences(userId,accessToken,new WebServiceControllerHandler()
        {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {

                if(response.getStatusCode() == 0)
                {
                    appHandler.getStandardJsonResponse(response);
                }else{
                    appHandler.completion(response.getStatusMessage());
                }

            }
        });
    }


    /**
     * The full response is passed on success.
     */
    public void notificationSettingsHirer(String userId,String accessToken, final AppHandler appHandler)
    {
        WebServiceController.getInstance().notificationSettingsHirer(userId, accessToken, new WebServiceControllerHandler()
        {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if(response.getStatusCode() == 0)
                {
                    appHandler.getStandardJsonResponse(response);
                }else{
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }


    /**
     * Forwards the flags and ranges as Strings. Success reports completion("") only.
     */
    public void notificationSettingsHirerUpdate(String userId, String create, String update, String trial,
                                                String cust, String banner,
                                                String instantly, String email, String weekly, String monthly,
                                                String trialMin, String trialMax,
                                                String priceMin, String prriceMax, final AppHandler appHandler)
    {
        WebServiceController.getInstance().notificationSettingsHirerUpdate(userId,create,update,trial,cust,
                banner,instantly,email,weekly,monthly,trialMin,trialMax,priceMin,prriceMax,new WebServiceControllerHandler()
                {
                    @Override
                    public void completed(String endPoint, StandardJSONResponse response, String jsonString) {

                        if(response.getStatusCode() == 0)
                        {
                            Log.v("asasfasfa",response.getData().toString());

                            appHandler.completion("");
                        }else{
                            appHandler.completion(response.getStatusMessage());
                        }

                    }
                });
    }

    /**
     * Same argument order as the hirer variant.
     */
    public void notificationSettingsArtistUpdate(String userId, String create, String update, String trial,
                                                 String cust, String banner,
                                                 String instantly, String email, String weekly, String monthly,
                                                 String trialMin, String trialMax,
                                                 String priceMin, String prriceMax, final AppHandler appHandler)
    {
        WebServiceController.getInstance().notificationSettingsArtistUpdate(userId,create,update,trial,cust,
                banner,instantly,email,weekly,monthly,trialMin,trialMax,priceMin,prriceMax,new WebServiceControllerHandler()
                {
                    @Override
                    public void completed(String endPoint, StandardJSONResponse response, String jsonString) {

                        if(response.getStatusCode() == 0)
                        {
                            Log.v("asasfasfa",response.getData().toString());

                            appHandler.completion("");
                        }else{
                            appHandler.completion(response.getStatusMessage());
                        }

                    }
                });
    }

   /**
    * The minRange and maxRange values are floats. The other values are Strings.
    */
   public void updateNotificationPreference(String id,String accesstoken,String price,String value,String price1, float minRange, float maxRange,
                                            String travelDistance, String recomnded, final AppHandler appHandler)
   {
       WebServiceController.getInstance().updateNotificationPreference(id,accesstoken,price,value,price1,minRange,maxRange,travelDistance,recomnded,
               new WebServiceControllerHandler() {
           @Override
           public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
               // On success the handler gets the full response and then completion(""), in that
               // order.
               if(response.getStatusCode() == 0)
               {
                   Log.v("asasfasfa",response.getData().toString());
                   // The response callback runs first, so completion handlers can assume the
                   // preference data has already been delivered.
                   appHandler.getStandardJsonResponse(response);
                   appHandler.completion("");
               }else{
                   appHandler.completion(response.getStatusMessage());
               }
           }
       });
   }

   /**
    * Paged by the offset string.
    */
   public void getSavedArtistList(String id,String accessToken,String offset,
                                  final AppHandler appHandler)
   {
       WebServiceController.getInstance().getSavedArtistList(id,accessToken,offset,
               new WebServiceControllerHandler() {
                   @Override
                   public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                       if(response.getStatusCode() == 0)
                       {
                           appHandler.getStandardJsonResponse(response);
                       }else{
                           appHandler.completion(response.getStatusMessage());
                       }
                   }
               });
   }

   /**
    * The availability dates arrive in the full response.
    */
   public void getAvailabilityList(String id,String accesstoken,final AppHandler appHandler)
   {
       WebServiceController.getInstance().getAvailabilityList(id,accesstoken,new WebServiceControllerHandler() {
           @Override
           public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
               if(response.getStatusCode() == 0)
               {
                   appHandler.getStandardJsonResponse(response);
               }else{
                   appHandler.completion(response.getStatusMessage());
               }
           }
       });
   }

   /**
    * Sends the list of dates. Success gives completion("").
    */
   public void setAvailabilityList(String id,String accessToken,List<String> setDate,final AppHandler appHandler)
   {
       WebServiceController.getInstance().setAvailabilityList(id,accessToken,setDate,new WebServiceControllerHandler() {
           @Override
           public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
               if(response.getStatusCode() == 0)
               {
                   appHandler.completion("");
               }else{
                   appHandler.completion(response.getStatusMessage());
               }
           }
       });
   }

   /**
    * Stores cards locally before completion(""), so callers read the cards from the database.
    */
   public void getCardList(String id,final AppHandler appHandler)
   {
       WebServiceController.getInstance().getCardList(id,new WebServiceControllerHandler() {
           @Override
           public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
               if(response.getStatusCode() == 0)
               {
                   new InsertHirerCardData(DravaVel.dravaVel.getApplicationContext(),response.getData()).insertDataToDB();
                   appHandler.completion("");
               }else{
                   appHandler.completion(response.getStatusMessage());
               }
           }
       });
   }
    /**
     * This overload takes only an id. On success it writes the same response data twice: once as
     * hirer cards and once as bank accounts. The bank account write uses insertDataToDBNormal, not
     * insertDataToDB. Both writes finish before completion(""), so the caller can read either
     * table from the callback.
     */
    public void getBankCardList(String id,final AppHandler appHandler)
    {
        WebServiceController.getInstance().getBankCardList(id,new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if(response.getStatusCode() == 0)
                {
                    new InsertHirerCardData(DravaVel.dravaVel.getApplicationContext(),response.getData()).insertDataToDB();
                    // This runs after the card insert and reuses the same response data.
                    new InsertArtistBankAccountData(DravaVel.dravaVel.getApplicationContext(),response.getData()).insertDataToDBNormal();
                    appHandler.completion("");
                }else{
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }
   /**
    * Removes the card on the server only.
    */
   public void removeCard(String id,final AppHandler appHandler)
   {
       WebServiceController.getInstance().removeCard(id,new WebServiceControllerHandler() {
           @Override
           public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
               if(response.getStatusCode() == 0)
               {
                   appHandler.completion("");
               }else{
                   appHandler.completion(response.getStatusMessage());
               }
           }
       });
   }

   /**
    * Returns the full artist detail response.
    */
   public void getArtistDetali(String id,String accesstoken,String artistId,final AppHandler appHandler)
   {
       WebServiceController.getInstance().getArtistDetali(id,accesstoken,artistId,
               new WebServiceControllerHandler() {
                   @Override
                   public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                       if(response.getStatusCode() == 0)
                       {
                           appHandler.getStandardJsonResponse(response);
                       }else{
                           appHandler.completion(response.getStatusMessage());
                       }
                   }
               });
   }

   /**
    * The page is an int.
    */
   public void getReviewList(String artistId,String token,int page,final AppHandler appHandler)
   {
       WebServiceController.getInstance().getReviewList(artistId,token,page,new WebServiceControllerHandler() {
           @Override
           public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
               if(response.getStatusCode() == 0)
               {
                   appHandler.getStandardJsonResponse(response);
               }else{
                   appHandler.completion(response.getStatusMessage());
               }
           }
       });
   }

   /**
    * Success gives completion("") only.
    */
   public void saveArtist(String id,String token,String artistId,final AppHandler appHandler)
   {
       WebServiceController.getInstance().saveArtist(id,token,artistId,
               new WebServiceControllerHandler() {
                   @Override
                   public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                       if(response.getStatusCode() == 0)
                       {
                           appHandler.completion("");
                       }else{
                           appHandler.completion(response.getStatusMessage());
                       }
                   }
               });
   }

   /**
    * Paged by the offset string.
    */
   public void getNotificationList(String id,String accessToken,String offset,final AppHandler appHandler)
   {
       WebServiceController.getInstance().getNotificationList(id,accessToken,offset,new WebServiceControllerHandler() {
           @Override
           public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
               if(response.getStatusCode() == 0)
               {
                   appHandler.getStandardJsonResponse(response);
               }else{
                   appHandler.completion(response.getStatusMessage());
               }
           }
       });
   }

   /**
    * Success gives completion("") only.
    */
   public void removeSavedArtist(String id,String accesstoken,String  artistId,final AppHandler appHandler)
   {
       WebServiceController.getInstance().removeSavedArtist(id,accesstoken,artistId,new WebServiceControllerHandler() {
           @Override
           public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
               if(response.getStatusCode() == 0)
               {
                   appHandler.completion("");
               }else{
                   appHandler.completion(response.getStatusMessage());
               }
           }
       });
   }

  /**
   * Forwards the hirer fields and the tags object.
   */
  public void addHirer(String id,String contact,String fistName,String postCode,String lastName,String venueName,String venueType,
                       String userName,String remiitanceCycle,String trialMin, String triaMax, JSONObject tags, final AppHandler appHandler)
  {
      WebServiceController.getInstance().addHirer(id,contact,fistName,postCode,lastName,venueName,venueType,userName,
              remiitanceCycle,trialMin,triaMax,tags,new WebServiceControllerHandler()
              {
                  @Override
                  public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                      if(response.getStatusCode() == 0)
                      {
                          appHandler.completion("");
                      }else{
                          appHandler.completion(response.getStatusMessage());
                      }
                  }
              });
  }

  /**
   * Stores the returned artist details locally before completion("").
   */
  public void addArtistJson(JSONObject jsonObject,final AppHandler appHandler)
  {
      WebServiceController.getInstance().addArtistJSON(jsonObject,new WebServiceControllerHandler()
      {
          @Override
          public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
              if(response.getStatusCode() == 0)
              {
                  new InsertArtistDetailsData(DravaVel.dravaVel.getApplicationContext(),response.getData()).insertDataToDB();
                  appHandler.completion("");
              }else{
                  appHandler.completion(response.getStatusMessage());
              }
          }
      });
  }

  /**
   * The full response is passed on success.
   */
  public void getNewArtistList(String id,String accesstoken,final AppHandler appHandler)
   {
       WebServiceController.getInstance().getNewArtistList(id,accesstoken,new WebServiceControllerHandler() {
           @Override
           public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
               if(response.getStatusCode() == 0)
               {
                   appHandler.getStandardJsonResponse(response);
               }else{
                   appHandler.completion(response.getStatusMessage());
               }
           }
       });
   }

   public void getRecommendedArtists(String id,String accesstoken,final AppHandler appHandler)
   {
       WebServiceController.getInstance().getRecommendedArtists(id,accesstoken,new WebServiceControllerHandler() {
           @Override
           public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
               // Completion("") is sent before the response. A handler that refreshes its list on
               // completion runs before the data arrives.
               if(response.getStatusCode() ==0)
               {
                   appHandler.completion("");
                   appHandler.getStandardJsonResponse(response);
               }else{
                   appHandler.completion(response.getStatusMessage());
               }
           }
       });
   }

   /**
    * The full response is passed on success.
    */
   public void getSimilarArtists(String id,String accesstoken,final AppHandler appHandler)
   {
       WebServiceController.getInstance().getSimilarArtists(id,accesstoken,new WebServiceControllerHandler() {
           @Override
           public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
               if(response.getStatusCode() == 0 )
               {
                   appHandler.getStandardJsonResponse(response);
               }else{
                   appHandler.completion(response.getStatusMessage());
               }
           }
       });
   }

  /**
   * Success gives completion("") only.
   */
  public void viewProfileAPI(JSONObject jsonObject,final AppHandler appHandler)
  {
      WebServiceController.getInstance().viewProfileAPI(jsonObject,new WebServiceControllerHandler()
      {
          @Override
          public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
              if(response.getStatusCode() == 0)
              {
                 appHandler.completion("");
              }else{
                  appHandler.completion(response.getStatusMessage());
              }
          }
      });
  }

   public void getFeaturedArtist(String id,String accesstoken,final AppHandler appHandler)
   {
       WebServiceController.getInstance().getFeaturedArtist(id,accesstoken,new WebServiceControllerHandler() {
           @Override
           public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
               // Same order as getRecommendedArtists: completion("") first, then
               // getStandardJsonResponse.
               if(response.getStatusCode() ==0)
               {
                    appHandler.completion("");
                    appHandler.getStandardJsonResponse(response);
               }else{
                   appHandler.completion(response.getStatusMessage());
               }
           }
       });
   }

   /**
    * The full response is passed on success.
    */
   public void getMyOfferCount(String id,String accesstoken,final AppHandler appHandler)
   {
       WebServiceController.getInstance().getMyOfferCount(id,accesstoken,new WebServiceControllerHandler() {
           @Override
           public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
               if(response.getStatusCode() == 0)
               {
                   appHandler.getStandardJsonResponse(response);
               }else{
                   appHandler.completion(response.getStatusMessage());
               }
           }
       });
   }

   /**
    * The full response is passed on success.
    */
   public void sendfcmtoken(String id,String accesstoken,final AppHandler appHandler)
   {
       WebServiceController.getInstance().sendfcmtoken(id,accesstoken,new WebServiceControllerHandler() {
           @Override
           public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
               if(response.getStatusCode() == 0)
               {
                   appHandler.getStandardJsonResponse(response);
               }else{
                   appHandler.completion(response.getStatusMessage());
               }
           }
       });
   }

  /**
   * The full response is passed on success.
   */
  public void checkAvailibityPrompt(String id,String accessToken,final AppHandler appHandler)
  {
      WebServiceController.getInstance().checkAvailibityPrompt(id,accessToken,new WebServiceControllerHandler() {
          @Override
          public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
              if(response.getStatusCode() == 0)
              {
                 appHandler.getStandardJsonResponse(response);
              }else{
                  appHandler.completion(response.getStatusMessage());
              }
          }
      });
  }

  /**
   * The full response is passed on success.
   */
  public void getNotificationCount(String id,String accesstoken,final AppHandler appHandler)
  {
      WebServiceController.getInstance().getNotificationCount(id,accesstoken,new WebServiceControllerHandler() {
          @Override
          public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
              if(response.getStatusCode() == 0)
              {
                  appHandler.getStandardJsonResponse(response);
              }else{
                  appHandler.completion(response.getStatusMessage());
              }
          }
      });
  }

  /**
   * Success gives completion("").
   */
  public void hirerCancelEvent(String id,String accesstoken,String reason,String other,String cancelPayment,
                               String refuncVenue,String cancelPay, final  AppHandler appHandler)
  {
      WebServiceController.getInstance().hirerCancelEvent(id, accesstoken, reason, other, cancelPayment,
              refuncVenue, cancelPay, new WebServiceControllerHandler() {
                  @Override
                  public void completed(String endPoint, StandardJSONResponse response, String jsonString) {

                      if(response.getStatusCode() == 0){
                           appHandler.completion("");
                      }else{
                          appHandler.completion(response.getStatusMessage());
                      }

                  }
              });
  }

   /**
    * Same argument order as hirerCancelEvent.
    */
   public void artistCancelEvent(String id,String accesstoken,String reason,String other,String cancelPayment,
                               String refuncVenue,String cancelPay, final  AppHandler appHandler)
   {
       WebServiceController.getInstance().artistCancelEvent(id, accesstoken, reason, other, cancelPayment,
               refuncVenue, cancelPay, new WebServiceControllerHandler() {
                   @Override
                   public void completed(String endPoint, StandardJSONResponse response, String jsonString) {

                       if(response.getStatusCode() == 0){
                           appHandler.completion("");
                       }else{
                           appHandler.completion(response.getStatusMessage());
                       }

                   }
               });
   }


    /**
     * Success gives completion("").
     */
    public void deleteMusic(String id, final  AppHandler appHandler)
    {
        WebServiceController.getInstance().deleteMusic(id,  new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if(response.getStatusCode() == 0){
                    appHandler.completion("");
                }else{
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    /**
     * Sends prebuilt params. Success gives completion("").
     */
    public void setPinPay(RequestParams params, final  AppHandler appHandler)
    {
        WebServiceController.getInstance().setPinPay(params,  new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if(response.getStatusCode() == 0){
                    appHandler.completion("");
                }else{
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

  /**
   * This method reverses the usual mapping. Status code 0 calls completion with the server's
   * status message, not with "". Any other code passes the whole response to
   * getStandardJsonResponse. A caller that treats an empty completion string as success will
   * misread this result. A caller also cannot use the getStandardJsonResponse callback as a
   * success signal here.
   */
  public void checkDoubleBooking(String id,String accessTake,JSONArray jsonArray,final AppHandler appHandler)
  {
      WebServiceController.getInstance().checkDoubleBooking(id,accessTake,jsonArray,new WebServiceControllerHandler() {
          @Override
          public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
              // On success the status message goes to completion unchanged, so the callback can
              // receive a non-empty string on the success branch.
              if(response.getStatusCode() ==0){
                  appHandler.completion(response.getStatusMessage());
              }else{

                  // The failure branch hands over the full response so the caller can read its
                  // data and status code.
                  appHandler.getStandardJsonResponse(response);
              }
          }
      });
  }

  /**
   * Returns every stored state, with the rows marked "Y" first and then the rows marked "N". It
   * returns null, not an empty list, when neither query finds a row. Callers must null-check
   * before iterating.
   */
  public List<StateData> getStatesData()
  {
      AppDatabase db = AppDatabase.getDatabase(DravaVel.dravaVel.getApplicationContext());
     List<StateData> availableStates = db.stateDao().getStateAvailableorNot("Y");
      List<StateData> unavailableStates = db.stateDao().getStateAvailableorNot("N");

      // A fresh list is built so the two query results keep their order: all "Y" rows, then all
      // "N" rows. For example, two "Y" states and three "N" states give a five-element list with
      // the "Y" pair at the front.
      List<StateData> allStates = new ArrayList<>();
      allStates.addAll(availableStates);
      allStates.addAll(unavailableStates);


     // The list is created just above, so it is never null here. Only the size check decides
     // between returning the list and returning null.
     if(allStates !=null && allStates.size() > 0){
         return allStates;
     }
      return null;
  }

  /**
   * Reads stored regions for one state id, passing promoted through to the DAO query. It returns
   * null when the query gives no rows, so callers cannot tell "no regions" from "not loaded yet".
   */
  public List<RegionsData> getRegionsData(String stateId,String promoted)
  {
      AppDatabase db =  AppDatabase.getDatabase(DravaVel.dravaVel.getApplicationContext());
      List<RegionsData> subRegionsDataList = db.regionsDao().getRegionsBystateID(stateId,promoted);

      if(subRegionsDataList !=null && subRegionsDataList.size() > 0){
      return subRegionsDataList;}

      return null;
  }

  /**
   * Returns the venue types saved by getVenueTypes, or null when the table is empty.
   */
  public List<VenueTypesData> getVenueDatas()
  {
      AppDatabase db =  AppDatabase.getDatabase(DravaVel.dravaVel.getApplicationContext());
      List<VenueTypesData> venueTypesDatas =  db.venueTypesDao().getAllVenueTypes();
      if(venueTypesDatas != null && venueTypesDatas.size() > 0){
          return venueTypesDatas;
      }
      return  null;
  }


  /**
   * Reads only artist types whose parent id is the string "0", not every stored type. It returns
   * null when there are none.
   */
  public List<ArtistsTypesData> getArtistsTypes()
  {
      AppDatabase db =  AppDatabase.getDatabase(DravaVel.dravaVel.getApplicationContext());
      List<ArtistsTypesData> artistsTypesDatas = db.artistsTypesDao().getArtistsByParentId("0");
      if(artistsTypesDatas != null && artistsTypesDatas.size() > 0){
          return artistsTypesDatas;
      }
      return null;
  }

  /**
   * Returns all genres stored by getGenres, or null when nothing is stored.
   */
  public List<GenresData> getGenresData()
  {
      AppDatabase db = AppDatabase.getDatabase(DravaVel.dravaVel.getApplicationContext());
      List<GenresData> genresDatas = db.genresDao().getAllGenres();
      if(genresDatas !=null && genresDatas.size() > 0)
      return genresDatas;

      return null;
  }
  /**
   * Reads artist rows for one id from the table filled by getArtistAccessCode and addArtistJson.
   * It returns null instead of an empty list when nothing matches.
   */
  public List<ArtistsData> getArtistDetails(String artistid) {

      AppDatabase db = AppDatabase.getDatabase(DravaVel.dravaVel.getApplicationContext());
      List<ArtistsData> artistsDatas = db.artistsDao().getArtistsById(artistid);
      if (artistsDatas != null && artistsDatas.size() > 0)
          return artistsDatas;
      return null;
  }
}
